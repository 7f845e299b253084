/*
 * Inflates or wraps the activity_near_places layout and keeps its place entries, two ad containers
 * and nested tool bar binding in final fields. bind walks the ids in the same order as the
 * constructor parameters. Each lookup has a null check that leaves the labelled block, so the
 * first absent id produces a NullPointerException naming it. The entries are a mix of TextView and
 * LinearLayout, and each lookup is cast to its field's type, so a view of a different class fails
 * with ClassCastException. The root is cast to the Material library's CircularRevealLinearLayout
 * only after every child is found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;

import androidx.viewbinding.ViewBindings;
import gps.maplocator.routeplanner.R;

public final class ActivityNearPlacesBinding {
  @NonNull
  public final CircularRevealLinearLayout rootView;

  /**
   * Both ad containers are RelativeLayouts and are looked up first, so a layout missing them
   * reports adContainer before any place entry.
   */
  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final RelativeLayout adContainerBanner;

  /**
   * Bound from ivATMS. Like every place field, its id carries an iv prefix that the field name
   * drops.
   */
  @NonNull
  public final TextView atms;

  @NonNull
  public final TextView airport;

  @NonNull
  public final TextView art;

  @NonNull
  public final TextView bank;

  /**
   * One of eight place entries held as LinearLayout rather than TextView: bar, busStop, cafe,
   * food, gasStation, hotels, parking and shopping. Callers must use these fields as layouts, not
   * text views.
   */
  @NonNull
  public final LinearLayout bar;

  @NonNull
  public final LinearLayout busStop;

  @NonNull
  public final LinearLayout cafe;

  @NonNull
  public final TextView carDealers;

  @NonNull
  public final TextView carRental;

  @NonNull
  public final TextView carWash;

  @NonNull
  public final TextView cinema;

  @NonNull
  public final TextView clothStore;

  /**
   * Filled from the view with id ivConvenceStore, through a local of the same spelling.
   */
  @NonNull
  public final TextView convenienceStore;

  @NonNull
  public final TextView electronics;

  /**
   * LinearLayout entry bound from ivFood; it sits between two TextView entries in the constructor
   * order.
   */
  @NonNull
  public final LinearLayout food;

  @NonNull
  public final TextView furnitureStore;

  /**
   * LinearLayout entry bound from ivGasStation.
   */
  @NonNull
  public final LinearLayout gasStation;

  @NonNull
  public final TextView gym;

  @NonNull
  public final TextView hospital;

  /**
   * LinearLayout entry bound from ivHotels.
   */
  @NonNull
  public final LinearLayout hotels;

  @NonNull
  public final TextView library;

  @NonNull
  public final TextView museums;

  @NonNull
  public final TextView nightLife;

  /**
   * LinearLayout entry bound from ivParking.
   */
  @NonNull
  public final LinearLayout parking;

  @NonNull
  public final TextView parks;

  @NonNull
  public final TextView pharmacies;

  @NonNull
  public final TextView police;

  @NonNull
  public final TextView postOffice;

  @NonNull
  public final TextView school;

  /**
   * LinearLayout entry bound from ivShopping, the last layout-typed place entry before the
   * remaining text views.
   */
  @NonNull
  public final LinearLayout shopping;

  @NonNull
  public final TextView subwayStation;

  @NonNull
  public final TextView taxiStand;

  @NonNull
  public final TextView trainStation;

  @NonNull
  public final TextView zoo;

  /**
   * Nested binding built from the included view with id layoutToolBar. It is looked up last, so it
   * is reported only when every place entry is present.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  /**
   * Thirty-eight positional parameters, many of them of the same type. Swapping two TextView
   * arguments still compiles but stores views under the wrong fields, so the call in bind must
   * follow this exact order.
   */
  public ActivityNearPlacesBinding(@NonNull CircularRevealLinearLayout rootView,
      @NonNull RelativeLayout adContainer, @NonNull RelativeLayout adContainerBanner,
      @NonNull TextView atms, @NonNull TextView airport, @NonNull TextView art,
      @NonNull TextView bank, @NonNull LinearLayout bar, @NonNull LinearLayout busStop,
      @NonNull LinearLayout cafe, @NonNull TextView carDealers, @NonNull TextView carRental,
      @NonNull TextView carWash, @NonNull TextView cinema, @NonNull TextView clothStore,
      @NonNull TextView convenienceStore, @NonNull TextView electronics, @NonNull LinearLayout food,
      @NonNull TextView furnitureStore, @NonNull LinearLayout gasStation, @NonNull TextView gym,
      @NonNull TextView hospital, @NonNull LinearLayout hotels, @NonNull TextView library,
      @NonNull TextView museums, @NonNull TextView nightLife, @NonNull LinearLayout parking,
      @NonNull TextView parks, @NonNull TextView pharmacies, @NonNull TextView police,
      @NonNull TextView postOffice, @NonNull TextView school, @NonNull LinearLayout shopping,
      @NonNull TextView subwayStation, @NonNull TextView taxiStand,
      @NonNull TextView trainStation, @NonNull TextView zoo, @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adContainerBanner = adContainerBanner;
    this.atms = atms;
    this.airport = airport;
    this.art = art;
    this.bank = bank;
    this.bar = bar;
    this.busStop = busStop;
    this.cafe = cafe;
    this.carDealers = carDealers;
    this.carRental = carRental;
    this.carWash = carWash;
    this.cinema = cinema;
    this.clothStore = clothStore;
    this.convenienceStore = convenienceStore;
    this.electronics = electronics;
    this.food = food;
    this.furnitureStore = furnitureStore;
    this.gasStation = gasStation;
    this.gym = gym;
    this.hospital = hospital;
    this.hotels = hotels;
    this.library = library;
    this.museums = museums;
    this.nightLife = nightLife;
    this.parking = parking;
    this.parks = parks;
    this.pharmacies = pharmacies;
    this.police = police;
    this.postOffice = postOffice;
    this.school = school;
    this.shopping = shopping;
    this.subwayStation = subwayStation;
    this.taxiStand = taxiStand;
    this.trainStation = trainStation;
    this.zoo = zoo;
    this.toolBar = toolBar;
  }

  @NonNull
  public CircularRevealLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching. With a null parent, the inflater gives the root no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false defers attaching.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_near_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearPlacesBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // A break from any lookup below jumps past the return to the throw, carrying the id assigned
    // just before that lookup.
    missingId: {
      id = R.id.adContainer;
      RelativeLayout adContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.adContainer);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.adContainerBanner;
      RelativeLayout adContainerBanner = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.adContainerBanner);
      if (adContainerBanner == null) {
        break missingId;
      }

      // The place lookups start here and follow the constructor order. The first null ends the
      // block, so views after it are never searched.
      id = R.id.ivATMS;
      TextView atms = (TextView) ViewBindings.findChildViewById(rootView, R.id.ivATMS);
      if (atms == null) {
        break missingId;
      }

      id = R.id.ivAirport;
      TextView airport = (TextView) ViewBindings.findChildViewById(rootView, R.id.ivAirport);
      if (airport == null) {
        break missingId;
      }

      id = R.id.ivArt;
      TextView art = (TextView) ViewBindings.findChildViewById(rootView, R.id.ivArt);
      if (art == null) {
        break missingId;
      }

      id = R.id.ivBank;
      TextView bank = (TextView) ViewBindings.findChildViewById(rootView, R.id.ivBank);
      if (bank == null) {
        break missingId;
      }

      // First LinearLayout-typed place lookup; a TextView at ivBar would fail this cast with
      // ClassCastException, not the missing-view error.
      id = R.id.ivBar;
      LinearLayout bar = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ivBar);
      if (bar == null) {
        break missingId;
      }

      id = R.id.ivBusStop;
      LinearLayout busStop = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ivBusStop);
      if (busStop == null) {
        break missingId;
      }

      id = R.id.ivCafe;
      LinearLayout cafe = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ivCafe);
      if (cafe == null) {
        break missingId;
      }

      id = R.id.ivCarDealers;
      TextView carDealers = (TextView) ViewBindings.findChildViewById(rootView, R.id.ivCarDealers);
      if (carDealers == null) {
        break missingId;
      }

      id = R.id.ivCarRental;
      TextView carRental = (TextView) ViewBindings.findChildViewById(rootView, R.id.ivCarRental);
      if (carRental == null) {
        break missingId;
      }

      id = R.id.ivCarWash;
      TextView carWash = (TextView) ViewBindings.findChildViewById(rootView, R.id.ivCarWash);
      if (carWash == null) {
        break missingId;
      }

      id = R.id.ivCinema;
      TextView cinema = (TextView) ViewBindings.findChildViewById(rootView, R.id.ivCinema);
      if (cinema == null) {
        break missingId;
      }

      id = R.id.ivClothStore;
      TextView clothStore = (TextView) ViewBindings.findChildViewById(rootView, R.id.ivClothStore);
      if (clothStore == null) {
        break missingId;
      }

      // The local keeps the id's spelling, convenceStore, and is passed into the convenienceStore
      // parameter.
      id = R.id.ivConvenceStore;
      TextView convenceStore = (TextView) ViewBindings.findChildViewById(rootView, R.id.ivConvenceStore);
      if (convenceStore == null) {
        break missingId;
      }

      id = R.id.ivElectronics;
      TextView electronics = (TextView) ViewBindings.findChildViewById(rootView, R.id.ivElectronics);
      if (electronics == null) {
        break missingId;
      }

      id = R.id.ivFood;
      LinearLayout food = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ivFood);
      if (food == null) {
        break missingId;
      }

      id = R.id.ivFurnitureStore;
      TextView furnitureStore = (TextView) ViewBindings.findChildViewById(rootView, R.id.ivFurnitureStore);
      if (furnitureStore == null) {
        break missingId;
      }

      id = R.id.ivGasStation;
      LinearLayout gasStation = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ivGasStation);
      if (gasStation == null) {
        break missingId;
      }

      id = R.id.ivGym;
      TextView gym = (TextView) ViewBindings.findChildViewById(rootView, R.id.ivGym);
      if (gym == null) {
        break missingId;
      }

      id = R.id.ivHospital;
      TextView hospital = (TextView) ViewBindings.findChildViewById(rootView, R.id.ivHospital);
      if (hospital == null) {
        break missingId;
      }

      id = R.id.ivHotels;
      LinearLayout hotels = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ivHotels);
      if (hotels == null) {
        break missingId;
      }

      id = R.id.ivLibrary;
      TextView library = (TextView) ViewBindings.findChildViewById(rootView, R.id.ivLibrary);
      if (library == null) {
        break missingId;
      }

      id = R.id.ivMuseums;
      TextView museums = (TextView) ViewBindings.findChildViewById(rootView, R.id.ivMuseums);
      if (museums == null) {
        break missingId;
      }

      id = R.id.ivNightLife;
      TextView nightLife = (TextView) ViewBindings.findChildViewById(rootView, R.id.ivNightLife);
      if (nightLife == null) {
        break missingId;
      }

      id = R.id.ivParking;
      LinearLayout parking = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ivParking);
      if (parking == null) {
        break missingId;
      }

      id = R.id.ivParks;
      TextView parks = (TextView) ViewBindings.findChildViewById(rootView, R.id.ivParks);
      if (parks == null) {
        break missingId;
      }

      id = R.id.ivPharmacies;
      TextView pharmacies = (TextView) ViewBindings.findChildViewById(rootView, R.id.ivPharmacies);
      if (pharmacies == null) {
        break missingId;
      }

      id = R.id.ivPolice;
      TextView police = (TextView) ViewBindings.findChildViewById(rootView, R.id.ivPolice);
      if (police == null) {
        break missingId;
      }

      id = R.id.ivPostOffice;
      TextView postOffice = (TextView) ViewBindings.findChildViewById(rootView, R.id.ivPostOffice);
      if (postOffice == null) {
        break missingId;
      }

      id = R.id.ivSchool;
      TextView school = (TextView) ViewBindings.findChildViewById(rootView, R.id.ivSchool);
      if (school == null) {
        break missingId;
      }

      id = R.id.ivShopping;
      LinearLayout shopping = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ivShopping);
      if (shopping == null) {
        break missingId;
      }

      id = R.id.ivSubwayStation;
      TextView subwayStation = (TextView) ViewBindings.findChildViewById(rootView, R.id.ivSubwayStation);
      if (subwayStation == null) {
        break missingId;
      }

      id = R.id.ivTaxiStand;
      TextView taxiStand = (TextView) ViewBindings.findChildViewById(rootView, R.id.ivTaxiStand);
      if (taxiStand == null) {
        break missingId;
      }

      id = R.id.ivTrainStation;
      TextView trainStation = (TextView) ViewBindings.findChildViewById(rootView, R.id.ivTrainStation);
      if (trainStation == null) {
        break missingId;
      }

      id = R.id.ivZoo;
      TextView zoo = (TextView) ViewBindings.findChildViewById(rootView, R.id.ivZoo);
      if (zoo == null) {
        break missingId;
      }

      // The tool bar is checked only after all place entries have been found.
      id = R.id.layoutToolBar;
      View layoutToolBar = ViewBindings.findChildViewById(rootView, R.id.layoutToolBar);
      if (layoutToolBar == null) {
        break missingId;
      }
      // Runs only when layoutToolBar is non-null; anything thrown inside ToolBarBinding.bind
      // propagates from here instead of through the missingId path.
      ToolBarBinding toolBar = ToolBarBinding.bind(layoutToolBar);

      // The root cast happens last, so a root of the wrong type is reported only after every child
      // lookup has succeeded.
      return new ActivityNearPlacesBinding((CircularRevealLinearLayout) rootView, adContainer,
          adContainerBanner, atms, airport, art, bank, bar, busStop, cafe, carDealers, carRental,
          carWash, cinema, clothStore, convenceStore, electronics, food, furnitureStore, gasStation,
          gym, hospital, hotels, library, museums, nightLife, parking, parks, pharmacies, police,
          postOffice, school, shopping, subwayStation, taxiStand, trainStation, zoo, toolBar);
    }
    // For example, if ivCafe is missing, the lookups stop at the ninth step and the message ends
    // with the full resource name of ivCafe. Views after it, such as ivZoo, are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
