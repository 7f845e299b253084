/*
 * Lists the saved route plans and is the entry point for creating new ones. Each time the screen
 * resumes, the plans are read from AppDatabaseRoute on the disk executor. The result is then
 * posted to the UI thread, which switches between the empty and filled layouts and hands the list
 * to RoutePlanAdapter. Both create-route buttons use the adapter's current items to decide whether
 * a reward ad must be earned first. Tapping a plan opens RouteDetails for that plan's id.
 */
package gps.maplocator.routeplanner.route

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.binding.RouteListBinding
import app.mapmenu.MapMenuActivity
import app.route.RoutePlanAdapter
import app.route.RoutePlanAdapter.OnPlanSelectedListener
import ads.AdUtils
import clock.AppExecutors
import map.nav.MapStyleDialog
import map.nav.ShortcutCallback
import map.nav.ShortcutHelper
import gps.maplocator.routeplanner.R
import think.outside.the.box.callback.RewardAdsCallback

class RouteList : MapMenuActivity(), OnPlanSelectedListener {
    /**
     * Set in onCreate and read on the disk executor thread by loadRoutePlans.
     */
    private var database: AppDatabaseRoute? = null
    /**
     * onCreate always runs before onResume, so the adapter exists before loadRoutePlans passes it
     * the list.
     */
    private lateinit var planAdapter: RoutePlanAdapter
    private var binding: RouteListBinding? = null




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = RouteListBinding.inflate(layoutInflater)
        setContentView(binding?.root)


        binding?.mToolBar?.txtTitle?.text = "Route Planner"
        binding?.mToolBar?.toolBarIcon?.visibility = View.VISIBLE
        binding?.mToolBar?.toolBarIcon?.setImageResource(R.drawable.angle_left)
        binding?.mToolBar?.toolBarIcon?.setOnClickListener(this::handleBackClick)
        AdUtils.apply(this, binding!!.adContainerBanner)
        binding?.mToolBar?.shortcut?.visibility = View.VISIBLE
        binding?.mToolBar?.shortcut?.setOnClickListener(this::handleShortcutClick)
        database = AppDatabaseRoute.getInstance(this)

        // Initialize RecyclerView
        planAdapter = RoutePlanAdapter(this, R.layout.list_item_route_plan, this,"TypeAddMoreStopsRoutePlanner")
        binding?.rvRoutePlanList?.setAdapter(planAdapter)
        binding?.btnAddNewRoute?.setOnClickListener(this::handleCreateRouteClick)



        // ✅ Setup Create Route Button
        binding?.ivPlusAddRoute?.setOnClickListener(this::handleCreateRouteFromFabClick)
    }

    fun handleBackClick(view: View?) {
        onBackPressed()
    }

    fun handleShortcutClick(view: View?) {
        ShortcutHelper.createShortcut(this, object : ShortcutCallback {
            override fun onCreated() {
                super.onCreated()
            }
        })
    }

    fun handleCreateRouteClick(view: View?) {
        val items: MutableList<RoutePlan> = planAdapter.getItems()
        // The gate is skipped when there are no plans yet or when pro mode is on. For example,
        // zero saved plans goes straight to CreateRoute, while one plan without pro mode shows the
        // reward dialog.
        if (!(items.isEmpty() || MapStyleDialog.isProMode(this))) {
            showRewardDialog("Create Route", object : RewardAdsCallback {
                override fun onClose(isReward: Boolean, isTime: Boolean) {
                    // isTime is checked first, so a close with both flags true only shows the
                    // toast. CreateRoute opens only for a reward without isTime, and then without
                    // the ad wrapper used in the else branch.
                    if (isTime) {
                        Toast.makeText(this@RouteList, "Video Ad not found..", Toast.LENGTH_LONG).show()
                    } else if (isReward) {
                        val intent = Intent(this@RouteList, CreateRoute::class.java)
                        startActivity(intent)
                    }
                }
            })
        } else {
            startActivityClassWithAd(this, CreateRoute::class.java)
        }
    }

    /**
     * Applies the same gate as handleCreateRouteClick for the plus icon, so a change to the rule
     * must be made in both handlers.
     */
    fun handleCreateRouteFromFabClick(view: View?) {
        val items: MutableList<RoutePlan> = planAdapter.getItems()
        if (!(items.isEmpty() || MapStyleDialog.isProMode(this))) {
            showRewardDialog("Create Route", object : RewardAdsCallback {
                override fun onClose(isReward: Boolean, isTime: Boolean) {
                    if (isTime) {
                        Toast.makeText(this@RouteList, "Video Ad not found..", Toast.LENGTH_LONG).show()
                    } else if (isReward) {
                        val intent = Intent(this@RouteList, CreateRoute::class.java)
                        startActivity(intent)
                    }
                }
            })
        } else {
            startActivityClassWithAd(this, CreateRoute::class.java)
        }
    }

    /**
     * Runs on the disk executor, which keeps the DAO query off the main thread. Views are touched
     * only inside runOnUiThread.
     */
    private fun loadRoutePlans() {
        val routePlans: MutableList<RoutePlan?>? = database?.getRoutePlanDao()?.getAllRoutePlans()
        runOnUiThread { updateEmptyState(routePlans) }
    }

    private fun updateEmptyState(routePlans: MutableList<RoutePlan?>?) {
        // With no plans, the no-data panel and a native ad are shown and the add button is hidden.
        // With plans, the reverse applies.
        if (routePlans!!.isEmpty()) {
            binding?.clNoDataFound?.visibility = View.VISIBLE
            binding?.btnAddNewRoute?.visibility = View.GONE
            AdUtils.showNativeAd(binding!!.adsNative200)
        } else {
            binding?.clNoDataFound?.visibility = View.GONE
            binding?.btnAddNewRoute?.visibility = View.VISIBLE
            binding!!.adsNative200.visibility = View.GONE
        }
        // These items are what the create handlers read later to decide whether a reward is
        // required.
        planAdapter.setItems(routePlans)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so a plan saved in CreateRoute appears when the user comes
        // back.
        AppExecutors.getInstance().getDiskIO().execute(Runnable { this.loadRoutePlans() })
    }

    override fun onPlanSelected(routePlan: RoutePlan) {
        val intent = Intent(this, RouteDetails::class.java)
        // The selected plan is identified to RouteDetails only by its id, under the key "routeId".
        intent.putExtra("routeId", routePlan.id)
        startActivityWithAd(this, intent)
    }
}
