/*
 * Three composables make up a sliding-block puzzle UI: a level list, a history table for one
 * level, and the play screen. Each obtains a RoadViewModel through viewModel(), so screens hosted
 * by the same ViewModelStoreOwner share one model instance. The play screen observes the model's
 * count, seconds and success LiveData and keeps the current piece list in its own Compose state.
 * It hands that state and the model to ChessBoard and to the action objects, such as ChessMove,
 * AutoCompleteClick and ResetGameClick. A true success value opens a result dialog, and a separate
 * helper sends a Firebase analytics event.
 */
package com.a.find.huarong

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import com.a.child.ui.theme.ArtColor
import com.a.child.ui.utils.ContextUtils
import com.a.child.ui.utils.Formatter
import com.a.child.ui.utils.toUiString
import com.a.find.huarong.view.ChessBoard
import com.a.gbox.FullWidthButton
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Draws one full-width button for each entry of model.getChessInfoList(). Tapping a button passes
 * that entry's key to handle, so the caller decides what to open.
 */
@Composable
fun HuaRongRoadListScreen(openDrawer: () -> Unit, handle: (String) -> Unit) {
    val model: RoadViewModel = viewModel()
    Surface(
        color = ArtColor.vip_button_light2_color,
    ) {
        // verticalScroll lets a level list longer than the screen scroll inside the full-size
        // column.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = R.string.road_app_name.toUiString(),
                modifier = Modifier
                    .align(
                        Alignment.CenterHorizontally,
                    ), style = MaterialTheme.typography.h4
            )
            Spacer(modifier = Modifier.height(10.dp))
            Divider(modifier = Modifier.height(1.dp))
            // Buttons follow the order of the returned list, and each has a 16dp gap above it.
            for (data in model.getChessInfoList()) {
                Spacer(modifier = Modifier.height(16.dp))
                // Each level's index is its number, shown before its name.
                FullWidthButton(title = "${data.index} ${data.name}") {
                    handle.invoke(data.key)
                }
            }
            Spacer(modifier = Modifier.height(20.dp))
        }
    }
}

/**
 * The key only selects the level whose name becomes the title. The rows come from
 * model.historyList as it stands, one per entry, each followed by a divider.
 */
@Composable
fun HuaRongHistoryScreen(key: String) {
    val model: RoadViewModel = viewModel()
    val chessInfo = model.getChessInfo(key)
    Surface(
        color = ArtColor.vip_button_light2_color,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(20.dp))
            Text(
                text = chessInfo.name, modifier = Modifier.align(
                    Alignment.CenterHorizontally
                ), style = MaterialTheme.typography.h5
            )
            Spacer(modifier = Modifier.height(20.dp))
            Divider(modifier = Modifier.height(1.dp))
            for (data in model.historyList) {
                // The row is fixed at 44dp, and the 8dp vertical padding leaves 28dp for the text.
                Row(
                    modifier = Modifier
                        .height(44.dp)
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Weights 1:1:6 split the width left after the 32dp horizontal padding and the
                    // 10dp spacer. On a 360dp screen that leaves 318dp: about 39.75dp each for
                    // count and seconds, and 238.5dp for the date.
                    Text(
                        text = data.count.toString() + R.string.move_count_after.toUiString(),
                        modifier = Modifier.weight(1f),
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.h5
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    Text(
                        text = data.second.toString() + R.string.move_second_after.toUiString(),
                        modifier = Modifier.weight(1f),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.h5
                    )
                    Text(
                        text = Formatter.formatDate(data.timestamp).toString(),
                        modifier = Modifier.weight(6f),
                        textAlign = TextAlign.End,
                        style = MaterialTheme.typography.h5
                    )
                }
                Divider(modifier = Modifier.height(1.dp))
            }
        }
    }
}

/**
 * Shows the title with a tappable history link, a strip with the move count and elapsed seconds,
 * the board, and a row of action buttons. Board changes flow through the chessList state, while
 * counters and success come from the model's LiveData.
 */
@Composable
fun HuaRongRoadScreen(key: String) {
    val model: RoadViewModel = viewModel()
    val chessInfo = model.getChessInfo(key)
    // observeAsState shows 0, false and 0 until each LiveData emits. Every later emission
    // recomposes the parts that read the value.
    val count by model.countLiveData.observeAsState(0)
    val success by model.successLiveData.observeAsState(false)
    val second by model.secondLiveData.observeAsState(0)
    // This scope is cancelled when the screen leaves composition, and it is handed to
    // AutoCompleteClick.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // The drawable is fetched again on each recomposition and may be null. It is passed to
    // BackgroundDraw for the stats strip.
    val bgImg = ContextCompat.getDrawable(context, R.drawable.road_top)
    Surface(
        color = ArtColor.vip_button_light2_color,
    ) {
        Column(
            modifier = Modifier,
        ) {
            Spacer(modifier = Modifier.height(20.dp))
            // The title and the inner full-width box share one Box. The history link therefore
            // sits at the top end, 16dp from the edge, without moving the centred title.
            Box(
                modifier = Modifier
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                Text(text = chessInfo.name, style = MaterialTheme.typography.h5)
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 16.dp),
                    contentAlignment = Alignment.TopEnd
                ) {
                    Text(
                        text = R.string.road_history.toUiString(),
                        modifier = Modifier
                            .clickable {
                                // A RoadHistoryClick is built on each tap and invoked at once
                                // through its invoke operator.
                                RoadHistoryClick(model)()
                            },
                        fontSize = 16.sp,
                        style = MaterialTheme.typography.h5
                    )
                }
            }
            Spacer(modifier = Modifier.height(20.dp))
            Divider(modifier = Modifier.height(1.dp))
            // remember has no key here, so the list is taken from chessInfo once per composition
            // and later changes come only through this state.
            val chessList = remember {
                mutableStateOf(chessInfo.info.chessList)
            }
            // weight(1f) gives the board area all the height left after the header and the
            // buttons, and Arrangement.Center centres the board inside it.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight()
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Column(
                    modifier = Modifier
                        .border(3.dp, Color.Black)
                ) {
                    // The board is laid out in pixels, so the current density converts its sizes
                    val density = LocalDensity.current
                    // drawBehind comes before both paddings, so the background also covers the
                    // outer 10dp. At density 2, the 800px width is 400dp, the drawn strip is 420dp
                    // wide, and its content gets 370dp after the inner 15dp padding.
                    Row(
                        modifier = Modifier
                            .drawBehind(BackgroundDraw(bgImg))
                            .padding(10.dp)
                            .width(width = with(density) { 800.toDp() })
                            .padding(15.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = R.string.move_count.toUiString(),
                                style = MaterialTheme.typography.h6
                            )
                            Spacer(modifier = Modifier.width(1.dp))
                            Text(text = count.toString(), style = MaterialTheme.typography.h5)
                        }
                        // SpaceBetween pushes the count group to the start and the seconds group
                        // to the end, while this spacer keeps at least 10dp between them.
                        Spacer(modifier = Modifier.width(10.dp))
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = R.string.move_second.toUiString(),
                                style = MaterialTheme.typography.h6
                            )
                            Spacer(modifier = Modifier.width(1.dp))
                            Text(text = second.toString(), style = MaterialTheme.typography.h5)
                        }
                    }
                    Box(
                        modifier = Modifier,
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // ChessBoard is called as an extension on Density and draws the current
                        // chessList value. ChessMove receives the MutableState itself, not just
                        // its value, and any new value written to it recomposes the board.
                        density.ChessBoard(
                            modifier = Modifier
                                .background(Color.Blue)
                                .wrapContentHeight(),
                            chessList.value,
                            model,
                            ChessMove(chessInfo, model, chessList)
                        )
                    }
                }
            }
            Row(
                verticalAlignment = Alignment.Top
            ) {

                // The level's info decides which button appears here: auto-complete when it has a
                // success result, otherwise the other button.
                if (chessInfo.info.hasSuccessResult()) {
                    Spacer(modifier = Modifier.width(10.dp))
                    Button(
                        onClick = {
                            AutoCompleteClick(model, scope, chessInfo, chessList)()
                        },
                        modifier = Modifier.weight(1f),
                        content = { Text(text = R.string.move_auto_calc.toUiString()) }
                    )
                } else {
                    Spacer(modifier = Modifier.width(10.dp))
                    Button(
                        onClick = {
                            MoveIWantClick()
                        },
                        modifier = Modifier.weight(1f),
                        content = { Text(text = R.string.move_i_want.toUiString()) }
                    )
                }
                Spacer(modifier = Modifier.width(10.dp))
                Button(
                    onClick = {
                        ResetGameClick(chessInfo, model, chessList)()
                    },
                    modifier = Modifier.weight(1f),
                    content = { Text(text = R.string.move_reset.toUiString()) }
                )
                Spacer(modifier = Modifier.width(10.dp))
            }
            // The dialog stays up for as long as success is true. Both the dismiss path and the
            // confirm button hand the model to their action objects.
            if (success) {
                AlertDialog(
                    onDismissRequest = {
                        SuccessHideAction(model)()
                    },
                    confirmButton = {
                        SuccessHideButton(model)()
                    },
                    title = {},
                    text = {
                        RoadResultContent(model, rememberUpdatedState(count), rememberUpdatedState(second))
                    },
                    backgroundColor = ArtColor.vip_button_light2_color
                )
            }
            Spacer(modifier = Modifier.height(50.dp))
        }
    }
}

/**
 * Each call fetches the FirebaseAnalytics instance from the application context and logs a
 * VIEW_ITEM event with one string parameter named "label".
 */
fun log(label: String) {
    val firebase = FirebaseAnalytics.getInstance(ContextUtils.applicationContext)
    val bundle = Bundle()
    bundle.putString("label", label)
    firebase.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle)
}

/**
 * Renders the play screen on its own, with a fixed key, so what it shows depends on what
 * getChessInfo returns for that key.
 */
@Composable
fun Demo() {
    HuaRongRoadScreen("")
}
