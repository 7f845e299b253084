/*
 * Reads a NewsItem from the dataItem extra, shows its title in the toolbar and loads its URL in
 * the web view; the toolbar arrow goes back.
 */
package gps.maplocator.routeplanner.wonderPlce

import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import app.binding.StoryDetailBinding
import app.mapmenu.MapMenuActivity
import gps.maplocator.routeplanner.R
import qd.NewsItem

/**
 * One story (extra "dataItem"): its title in the toolbar and its page in the web view.
 */
class StoryDetailActivity : MapMenuActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = StoryDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra gives null, which leaves the title empty and loads no page.
        val item = intent.getSerializableExtra("dataItem") as NewsItem?
        binding.toolBar.txtTitle.text = item?.getTitle()
        binding.toolBar.toolBarIcon.visibility = View.VISIBLE
        binding.toolBar.toolBarIcon.setImageResource(R.drawable.angle_left)
        binding.toolBar.toolBarIcon.setOnClickListener { onBackPressed() }
        // With a WebViewClient set, links open inside this web view instead of handing off to a
        // browser.
        binding.storyWebView.webViewClient = WebViewClient()
        item?.getNewsUrl()?.let { binding.storyWebView.loadUrl(it) }
    }
}
