// Stand-in for Mapbox Navigation Native route data (not served): the types its binding copies in src/main/java name.
package com.mapbox.navigator.route_data

class RdRouteData
class RdLegClosure
class RdIntersection
class RdManeuver
class RdRoadShield
class RdVoiceInstruction
interface RdWaypointArrayInterface

interface RdStepInterface {
    fun name(): String
    fun voiceInstructions(): List<RdVoiceInstruction>
    fun duration(): Double
    fun geometry(): RdCoordinateArrayInterface
    fun drivingSide(): RdDrivingSide
    fun roadShield(): RdRoadShield?
    fun maneuver(): RdManeuver
    fun distance(): Double
    fun intersections(): List<RdIntersection>
}
