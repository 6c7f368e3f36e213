/*
 * Renders a scrollable drawer column with a home icon, followed by a clickable title for each
 * visible screen from NavManager. Clicking a title hands that screen's route to the caller's
 * callback, and the drawer does no navigation itself.
 */
package com.a.gbox.c

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.a.gbox.nav.NavManager

@Composable
fun Drawer(
    modifier: Modifier = Modifier,
    onDestinationClicked: (route: String) -> Unit,
) {
    Column(
        modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize()
            .padding(start = 24.dp, top = 48.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Icon(imageVector = Icons.Default.Home, contentDescription = "")
        // The list is read again whenever this column recomposes; hidden entries add neither a
        // spacer nor a title.
        NavManager.getDrawerScreenList().forEach { info ->
            if (info.visible) {
                // The spacer precedes each title, so the first title also sits 24dp below the
                // icon.
                Spacer(Modifier.height(24.dp))
                Text(
                    text = info.title,
                    modifier = Modifier.clickable {
                        // Only the route is passed on.
                        onDestinationClicked.invoke(info.route)
                    },
                    style = MaterialTheme.typography.h4
                )
            }
        }


    }
}

@Preview
@Composable
fun DrawerPreview() {
    // The preview passes an empty callback, so clicks do nothing there.
    Drawer(onDestinationClicked = {})
}
