/*
 * Bundles four game callbacks; each defaults to a no-op lambda.
 */
package com.a.find.bird.view

data class Clickable(
    val onStart: () -> Unit={},
    val onTap: () -> Unit={},
    val onRestart: () -> Unit={},
    val onExit: () -> Unit={}
)
