// Stand-in for Mapbox Navigation Native (not served): the types its binding copies in src/main/java name.
package com.mapbox.navigator

class MapboxNavigationNativeInitializerImpl
interface RouteInterface
class RouteAlternative
class MatchableRouteObject
interface RoadObjectMatcherListener
