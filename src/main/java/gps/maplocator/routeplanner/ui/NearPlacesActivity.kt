/*
 * Shows a grid of place categories and, when one is tapped, sends a fixed search term for that
 * category to a maps view intent. onCreate inflates the layout, sets up the toolbar back icon and
 * two ad containers, and attaches one click listener per category view. Each listener calls a
 * search method whose only job is to pass its label to openInMaps. openInMaps builds the query URI
 * and starts it through the inherited startActivityWithAd, showing a toast if that throws. The
 * binding field is set once in onCreate and read by every later step, so nothing may touch it
 * before onCreate runs.
 */
package gps.maplocator.routeplanner.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.binding.ActivityNearPlacesBinding
import app.mapmenu.MapMenuActivity
import ads.AdUtils
import gps.maplocator.routeplanner.R

class NearPlacesActivity : MapMenuActivity() {
    /**
     * Nullable view binding, assigned in onCreate and never cleared in this class, so the
     * null-safe calls made after that assignment always find it set.
     */
    private var binding : ActivityNearPlacesBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Template view binding initialization
        binding = ActivityNearPlacesBinding.inflate(layoutInflater)
        // The inflated root has to become the content view before its child views are configured;
        // binding is non-null here because inflate just returned it.
        setContentView(binding?.root)

        // Toolbar implementation
        val toolbar = binding?.toolBar
        toolbar?.txtTitle?.text = "Near Places"
        toolbar?.toolBarIcon?.visibility = View.VISIBLE
        toolbar?.toolBarIcon?.setImageResource(R.drawable.angle_left)
        // Each lambda parameter named binding is the clicked View, not the binding field, which it
        // shadows inside the lambda. It is passed on to the handler, and the handler ignores it.
        toolbar?.toolBarIcon?.setOnClickListener { binding -> goBack(binding) }

        // The !! asserts depend on the inflate above. They would throw NullPointerException only
        // if binding were still null.
        AdUtils.setupAdContainer(this, binding?.adContainer!!)
        AdUtils.setupBannerContainer(this, binding?.adContainerBanner!!)

        // Each category view is wired to exactly one search method, and that method fixes the
        // label sent. For example, cafe calls searchCoffee, which sends "Coffee", and busStop
        // calls searchBusStation, which sends "Bus Station".
        binding?.food?.setOnClickListener { binding -> searchFood(binding) }
        binding?.cafe?.setOnClickListener { binding -> searchCoffee(binding) }
        binding?.bar?.setOnClickListener { binding -> searchBar(binding) }
        binding?.hotels?.setOnClickListener { binding -> searchHotel(binding) }
        binding?.gasStation?.setOnClickListener { binding -> searchGasStation(binding) }
        binding?.parking?.setOnClickListener { binding -> searchParking(binding) }
        binding?.busStop?.setOnClickListener { binding -> searchBusStation(binding) }

        binding?.shopping?.setOnClickListener { binding -> searchShopping(binding) }
        binding?.parks?.setOnClickListener { binding -> searchPark(binding) }
        binding?.gym?.setOnClickListener { binding -> searchGym(binding) }
        binding?.art?.setOnClickListener { binding -> searchArt(binding) }
        binding?.nightLife?.setOnClickListener { binding -> searchNightLife(binding) }
        binding?.cinema?.setOnClickListener { binding -> searchMovies(binding) }
        binding?.museums?.setOnClickListener { binding -> searchMuseum(binding) }
        binding?.library?.setOnClickListener { binding -> searchLibrary(binding) }
        binding?.zoo?.setOnClickListener { binding -> searchZoo(binding) }
        binding?.atms?.setOnClickListener { binding -> searchAtm(binding) }
        binding?.bank?.setOnClickListener { binding -> searchBank(binding) }
        binding?.carRental?.setOnClickListener { binding -> searchCarRental(binding) }
        binding?.carWash?.setOnClickListener { binding -> searchCarWash(binding) }
        binding?.hospital?.setOnClickListener { binding -> searchHospital(binding) }
        binding?.pharmacies?.setOnClickListener { binding -> searchPharmacies(binding) }
        binding?.postOffice?.setOnClickListener { binding -> searchPostOffice(binding) }
        binding?.police?.setOnClickListener { binding -> searchPolice(binding) }
        binding?.school?.setOnClickListener { binding -> searchSchool(binding) }
        binding?.convenienceStore?.setOnClickListener { binding -> searchConvenienceStore(binding) }
        binding?.clothStore?.setOnClickListener { binding -> searchClothStore(binding) }
        binding?.furnitureStore?.setOnClickListener { binding -> searchFurnitureStore(binding) }
        binding?.electronics?.setOnClickListener { binding -> searchElectronics(binding) }
        binding?.carDealers?.setOnClickListener { binding -> searchCarDealers(binding) }
        binding?.subwayStation?.setOnClickListener { binding -> searchSubwayStation(binding) }
        binding?.trainStation?.setOnClickListener { binding -> searchTrainStation(binding) }
        binding?.airport?.setOnClickListener { binding -> searchAirport(binding) }
        binding?.taxiStand?.setOnClickListener { binding -> searchTaxiStand(binding) }
    }

    fun goBack(view: View){
        // Delegates to the activity's back handling, so the toolbar icon acts like the system back
        // button.
        onBackPressed()
    }

    // Searches Food In Map
    fun searchFood(view: View){
        // Every search method below ignores its View argument and differs only in the label. The
        // label becomes the map query exactly as written, so changing its spelling or spacing
        // changes what is searched.
        openInMaps("Food")
    }

    fun searchGym(view: View){
        openInMaps("Gym")
    }

    fun searchArt(view: View){
        openInMaps("Art")
    }

    fun searchNightLife(view: View){
        openInMaps("Night Life")
    }

    fun searchMovies(view: View){
        openInMaps("Movies")
    }

    fun searchMuseum(view: View){
        openInMaps("Museum")
    }

    fun searchLibrary(view: View){
        openInMaps("Library")
    }

    fun searchZoo(view: View){
        openInMaps("Zoo")
    }

    fun searchAtm(view: View){
        openInMaps("ATM")
    }

    fun searchBank(view: View){
        openInMaps("Bank")
    }

    fun searchCarRental(view: View){
        openInMaps("Car Rental")
    }

    fun searchCoffee(view: View){
        // Used by the cafe view, so that category searches for "Coffee" rather than "Cafe".
        openInMaps("Coffee")
    }

    fun searchCarWash(view: View){
        openInMaps("Car Wash")
    }

    fun searchHospital(view: View){
        openInMaps("Hospital")
    }

    fun searchPharmacies(view: View){
        openInMaps("Pharmacies")
    }

    fun searchPostOffice(view: View){
        openInMaps("Post Office")
    }

    fun searchPolice(view: View){
        openInMaps("Police")
    }

    fun searchSchool(view: View){
        openInMaps("School")
    }

    fun searchConvenienceStore(view: View){
        openInMaps("Convenience store")
    }

    fun searchClothStore(view: View){
        openInMaps("Cloth store")
    }

    fun searchFurnitureStore(view: View){
        openInMaps("Furniture Store")
    }

    fun searchElectronics(view: View){
        openInMaps("Electronics")
    }

    fun searchBar(view: View){
        openInMaps("Bar")
    }

    fun searchCarDealers(view: View){
        openInMaps("Car Dealers")
    }

    fun searchSubwayStation(view: View){
        openInMaps("Subway Station")
    }

    fun searchTrainStation(view: View){
        openInMaps("Train Station")
    }

    fun searchAirport(view: View){
        openInMaps("Airport")
    }

    fun searchTaxiStand(view: View){
        openInMaps("Taxi Stand")
    }

    fun searchHotel(view: View){
        openInMaps("Hotel")
    }

    fun searchGasStation(view: View){
        openInMaps("Gas Station")
    }

    fun searchParking(view: View){
        openInMaps("Parking")
    }

    fun searchBusStation(view: View){
        openInMaps("Bus Station")
    }

    fun searchShopping(view: View){
        openInMaps("Shopping")
    }

    fun searchPark(view: View){
        openInMaps("Park")
    }

    // Opens In Map Using Google Maps App
    fun openInMaps(search: String){
        try {
            // The term is concatenated straight after the q= parameter. For example, "Car Wash"
            // goes into the URI with its space as typed, and Uri.parse builds the Uri without
            // validating the string. The ACTION_VIEW intent lets whichever installed app handles
            // that URI open it.
            startActivityWithAd(this,
                Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://maps.google.co.in/maps?q=" + search)
                )
            )
        } catch (e: Exception) {
            // Any exception thrown while starting the intent ends up here. Only a short toast is
            // shown, and the activity stays open.
            Toast.makeText(this, "Google Map App Not Found", Toast.LENGTH_SHORT).show()
        }
    }
}
