/*
 * Binds NewsItem stories to list rows showing the first image, the title and the short
 * description, and forwards row taps to a PlaceSelectListener. The displayed list `all` is either
 * replaced by setItems or rebuilt in place by filter. filter clears `all` and refills it from a
 * separate source list. Both paths trigger a full refresh.
 */
package app.stories

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import qd.NewsItem

import com.bumptech.glide.Glide

import gps.maplocator.routeplanner.R

import java.util.Locale

class StoryAdapter(val mContext: Activity, val clickListener: PlaceSelectListener, var all : ArrayList<NewsItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
   fun setItems(dataList: ArrayList<NewsItem>) {
       all = dataList
       notifyDataSetChanged()
    }

    /**
     * Matches case-insensitively in the default locale by substring of getTitleText, so "ro"
     * matches "Rome". An empty query restores every source item. Because `all` is cleared first,
     * storyListData must be a different list object from `all`, or the result is empty.
     */
    fun filter(charText: String, storyListData: ArrayList<NewsItem>) {
        val charText: CharSequence = charText.lowercase(Locale.getDefault())
        all.clear()
        if (charText.isEmpty()) {
            all.addAll(storyListData)
        } else {
            for (story in storyListData) {
                if (story.getTitleText()!!.lowercase(Locale.getDefault()).contains(charText)) {
                    all.add(story)
                }
            }
        }
        notifyDataSetChanged()
    }
  override fun getItemCount(): Int {
        return all.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as StoryViewHolder
               val item = all[position]
              val shortDesc = item.getShortDescription()
              var url :String = ""

              val images =item.getNewsImage()
              val title=item.getTitle()
              // Only the first image is shown; a missing image list or a null image URL leaves url
              // as the empty string.
              if (!images.isNullOrEmpty()) {
                  url = images[0].getImage() ?: ""
              }

                Glide.with(mContext).load(url).into(viewHolder.image)
                viewHolder.title.text = title
                viewHolder.description.text = shortDesc


                // The item is looked up at tap time, so the tap reports whatever item sits at this
                // index in the current list.
                viewHolder.root.setOnClickListener {
                    val story = all[position]
                    clickListener.onPlaceSelected(story)
                }
             viewHolder.root.tag = position
            }


    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(mContext)
        val view = inflater.inflate(R.layout.list_item_story, viewGroup, false)
        return StoryViewHolder(view)
    }
    inner class StoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.imgStoryLogo)
        val title: TextView = view.findViewById(R.id.tvTitleStory)
        val description: TextView = view.findViewById(R.id.tvShortDescStory)
        val root: ConstraintLayout = view.findViewById(R.id.clStoryItem)
    }
}
