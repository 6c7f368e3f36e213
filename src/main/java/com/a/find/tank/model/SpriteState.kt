/*
 * Two-state life flag for a sprite: alive or dead.
 */
package com.a.find.tank.model

enum class SpriteState {
    LIFE,
    DEATH
}
