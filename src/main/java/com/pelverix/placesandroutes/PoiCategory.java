package com.pelverix.placesandroutes;

/** POI (point of interest) category */
public enum PoiCategory {

}
