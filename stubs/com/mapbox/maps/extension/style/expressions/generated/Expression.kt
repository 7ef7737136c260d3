// Stand-in for the Mapbox Maps style extension (not served): a style expression.
package com.mapbox.maps.extension.style.expressions.generated

class Expression
