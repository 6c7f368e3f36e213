/*
 * Aliases that let tank code use the plane game's state and action types.
 */
package com.a.find.tank.model

/** The tank game runs through the same states and actions as the plane game. */
typealias GameState = com.a.find.plane.model.GameState
typealias GameAction = com.a.find.plane.model.GameAction
