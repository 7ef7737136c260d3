// Stand-in for Mapbox base annotations (not served): the experimental-API marker.
package com.mapbox.annotation

annotation class MapboxExperimental
