/*
 * Shared game types: the round states used by both the bird and the plane games, the actions of
 * the game-over board, and the axis-aligned boxes whose overlap decides hits. For example, a box
 * at x 0 with width 10 and another at x 10 do not overlap, because 10 < 10 is false.
 */
package com.a.find.plane.model

enum class GameState {
    Waiting,
    Running,
    Over,
    Exit,
}

/**
 * What the game-over board's buttons do.
 */
data class GameAction(
    val reset: () -> Unit = {},
    val exit: () -> Unit = {},
)

/**
 * A box on the stage, in pixels.
 */
open class Sprite(val x: Float, val y: Float, val width: Float, val height: Float) {

    /** Boxes that only touch along an edge do not overlap. */
    fun overlaps(other: Sprite): Boolean =
        x < other.x + other.width && other.x < x + width &&
                y < other.y + other.height && other.y < y + height
}

/**
 * Has zero size until the view model places it, and onStageSize uses that zero width to tell that
 * the plane has not been placed yet.
 */
class PlayerPlane(x: Float = 0f, y: Float = 0f, width: Float = 0f, height: Float = 0f) :
    Sprite(x, y, width, height)

class EnemyPlane(x: Float, y: Float, width: Float, height: Float) : Sprite(x, y, width, height)

class Bullet(x: Float, y: Float, width: Float, height: Float) : Sprite(x, y, width, height)
