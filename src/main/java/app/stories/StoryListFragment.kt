/*
 * Fetches stories from the network each time the view is created, shows them in a RecyclerView and
 * filters them as the search text changes. storyItems is the adapter's live list and allStoryItems
 * keeps a full copy. The copy is needed because the adapter's filter clears its own list before
 * refilling it. The network callbacks and filterStories switch the visibility of the list, error
 * view, search bar and progress bar. Tapping a story opens StoryDetailActivity with the item
 * passed as an extra.
 */
package app.stories

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.base.BaseFragment
import app.binding.StoryFragmentBinding
import qd.NewsItem
import qd.StoryResponse
import app.network.ApiClientBuilder
import app.network.DirectionsApi

import gps.maplocator.routeplanner.wonderPlce.StoryDetailActivity

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StoryListFragment : BaseFragment() , PlaceSelectListener {
     private var binding: StoryFragmentBinding?=null
     private var adapter: StoryAdapter?=null
     private val storyItems : ArrayList<NewsItem> = arrayListOf()
     private val allStoryItems : ArrayList<NewsItem> =  arrayListOf()
     /**
      * The tapped item goes into the intent under the key "dataItem".
      */
     override fun onPlaceSelected(data: NewsItem) {
         val intent = Intent(activity, StoryDetailActivity::class.java)
         intent.putExtra("dataItem", data)
         val activity = requireActivity()
         launchActivity(activity, intent)
     }


     /**
      * Runs on every text change. The second check always decides the final state. For example, an
      * empty query restores every item, so the list ends up visible despite the first branch. A
      * query that matches nothing leaves all.size at 0 and shows the error view.
      */
     fun filterStories(str:CharSequence){
         val charText = str.toString()
              adapter?.apply {
                 filter(charText,allStoryItems)

                 if (charText==""){
                     binding?.rvStories?.visibility=View.GONE
                     binding?.error?.visibility=View.VISIBLE

                 }else{
                     binding?.rvStories?.visibility=View.VISIBLE
                     binding?.error?.visibility=View.GONE
                 }
                  if (all.size==0){
                      binding?.rvStories?.visibility=View.GONE
                      binding?.error?.visibility=View.VISIBLE
                      return
                  }else{
                      binding?.rvStories?.visibility=View.VISIBLE
                      binding?.error?.visibility=View.GONE
                  }

               }
     }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding= StoryFragmentBinding.inflate(inflater,container,false)
        adapter=StoryAdapter(requireActivity(),this,storyItems)
        binding?.rvStories?.adapter=adapter
        binding?.error?.visibility=View.GONE
        // INVISIBLE, unlike GONE, keeps the list's layout space while it waits for data.
        binding?.rvStories?.visibility=View.INVISIBLE
        binding?.searchContainer?.visibility=View.GONE
        binding?.clNoDataFound?.visibility=View.GONE
        binding?.searchBarStories?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                filterStories(s)
            }

            override fun afterTextChanged(s: Editable) {}
        })
        val retrofit = ApiClientBuilder().build()
        val service = retrofit?.create(DirectionsApi::class.java)
          // Each step is null-safe, so a null retrofit or service means no call is enqueued.
          val call = service?.getStories("1")
        binding?.progressBar?.visibility=View.VISIBLE

        call?.enqueue(object : Callback<StoryResponse> {
         override fun onResponse(call: Call<StoryResponse>, response: Response<StoryResponse>) {

             // Only a 200 reply fills the list. Other codes and failures show the error instead of
             // the progress bar.
             if (response.code() == 200) {
                 Log.e("TAG", "onResponse: " + response.body()?.getData()!!.size )
                 for (item in response.body()?.getData()!!){
                     storyItems.add(item!!)
                 }
                 // Copies the fetched items into the full list before the adapter gets storyItems.
                 // Later filtering clears the adapter's list, which is storyItems itself.
                 allStoryItems.addAll(storyItems)
                 adapter?.setItems(storyItems)
                 binding?.error?.visibility=View.GONE
                 binding?.rvStories?.visibility=View.VISIBLE
                 binding?.searchContainer?.visibility=View.VISIBLE
                 binding?.clNoDataFound?.visibility=View.GONE
                 binding?.progressBar?.visibility=View.GONE
             } else {
                 binding?.progressBar?.visibility=View.GONE
                 binding?.error?.visibility=View.VISIBLE
             }
         }

         // Retrofit calls this on network errors or when the reply cannot be turned into a
         // StoryResponse. The error view replaces the progress bar.
         override fun onFailure(call: Call<StoryResponse>, t: Throwable) {
             Log.e("TAG", "onFailure: "+t.message )
             binding?.progressBar?.visibility=View.GONE
             binding?.error?.visibility=View.VISIBLE
         }
     })
        return binding?.root
    }

    }
