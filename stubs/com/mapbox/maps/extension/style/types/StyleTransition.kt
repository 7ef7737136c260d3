// Stand-in for the Mapbox Maps style extension (not served): a style property transition.
package com.mapbox.maps.extension.style.types

class StyleTransition
