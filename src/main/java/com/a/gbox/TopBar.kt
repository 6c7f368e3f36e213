/*
 * Shared Compose pieces for screens: a top app bar with a title and one navigation icon, and a
 * padded full-width button.
 */
package com.a.gbox

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * The screen's top bar: its title, and an icon that runs openDrawer (the drawer, or back).
 */
@Composable
fun TopBar(title: String = "", icon: ImageVector, openDrawer: () -> Unit) {
    TopAppBar(
        title = { Text(text = title) },
        navigationIcon = {
            IconButton(onClick = openDrawer) {
                // The vector's name doubles as the accessibility description.
                Icon(imageVector = icon, contentDescription = icon.name)
            }
        }
    )
}

/**
 * A full-width button that shows its title.
 */
@Composable
fun FullWidthButton(title: String, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        Text(text = title)
    }
}
