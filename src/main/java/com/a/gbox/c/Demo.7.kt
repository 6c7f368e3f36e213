package com.a.gbox.c

import android.util.Log
import android.view.MotionEvent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.a.gbox.AppDemoViewModel
import com.a.gbox.R
import com.a.gbox.TopBar
import com.google.accompanist.systemuicontroller.rememberSystemUiController

/**
 * The opt-in covers pointerInteropFilter, which is marked experimental.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun AppDemoScreen(openDrawer: () -> Unit) {
    val viewModel: AppDemoViewModel = viewModel()
    // Each new count value recomposes the screen and moves the red point further down.
    val count by viewModel.count.collectAsState()

    // This one offset is shared by both point boxes, so dragging the second point also moves the
    // first.
    var horizontalOffset by remember { mutableStateOf(IntOffset(0, 0)) }

    val systemUiController = rememberSystemUiController()
    // SideEffect runs after every successful recomposition, so the bar colors are set again each
    // time, not just once.
    SideEffect {
        // Blue system bars with dark icons
        systemUiController.setSystemBarsColor(
            color = Color.Blue,
            darkIcons = true
        )
    }

    Column(modifier = Modifier.fillMaxSize()) {
        // The Unit key runs this once for each time the screen enters composition; recompositions
        // do not start it again.
        LaunchedEffect(Unit) {
            viewModel.initCount()
        }

        TopBar("Demo", Icons.Filled.Menu, { openDrawer() })

        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()), horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(20.dp))
            Text("Dsl使用", style = MaterialTheme.typography.h4)
            ListDependency()
            Spacer(modifier = Modifier.height(20.dp))
            showBitmapColor()
            Spacer(modifier = Modifier.height(20.dp))

            Text("显示部分图片",  style = MaterialTheme.typography.h4)
            showPartBitmap(0)
            Spacer(modifier = Modifier.height(20.dp))
            showPartBitmap(1)

            Spacer(modifier = Modifier.height(20.dp))
            AppAnimation()

            Spacer(modifier = Modifier.height(20.dp))
            Text(text = "使用动画移动",  style = MaterialTheme.typography.h4)
            // This point has no gesture of its own and only follows the offset changed by the drag
            // box below.
            Box(Modifier.size(200.dp), content = {
                Image(painter = painterResource(id = R.drawable.point_blue), contentDescription = null,
                    modifier = Modifier
                        .size(20.dp)
                        .offset(horizontalOffset.x.dp, horizontalOffset.y.dp),
                    contentScale = ContentScale.FillBounds)
            })

            Spacer(modifier = Modifier.height(20.dp))
            Text(text = "横向或者竖向移动控件",  style = MaterialTheme.typography.h4)
            Box(Modifier.size(200.dp), content = {
                Image(painter = painterResource(id = R.drawable.point_blue), contentDescription = null,
                    modifier = Modifier
                        .size(20.dp)
                        .offset(horizontalOffset.x.dp, horizontalOffset.y.dp)
                        .draggable(
                            orientation = Orientation.Horizontal,
                            state = rememberDraggableState {
                                // Each drag delta is cut to a whole number before it is added, so
                                // small moves under one unit are dropped, and the result is read
                                // as dp by offset.
                                horizontalOffset = IntOffset((horizontalOffset.x + it).toInt(), horizontalOffset.y)
                            })
                        .pointerInput(Unit) {
                            // Vertical drags move the image along the y axis
                            detectVerticalDragGestures { _, dragAmount ->
                                horizontalOffset = IntOffset(horizontalOffset.x, (horizontalOffset.y + dragAmount).toInt())
                            }
                        },
                    contentScale = ContentScale.FillBounds)
            })

            Spacer(modifier = Modifier.height(20.dp))
            Text(text = "通过offset移动图片",  style = MaterialTheme.typography.h4)
            // Box stacks its children, so the line and red point are drawn over the blue point.
            Box(Modifier.size(200.dp), content = {
                    Image(painter = painterResource(id = R.drawable.point_blue), contentDescription = null,
                        modifier = Modifier.size(200.dp),
                        contentScale = ContentScale.FillBounds)
                    Image(painter = painterResource(id = R.drawable.line_blue), contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(30.dp),
                        contentScale = ContentScale.FillBounds)
                    Image(painter = painterResource(id = R.drawable.point_red), contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(10.dp)
                            .offset(count.toInt().dp),
                        contentScale = ContentScale.FillBounds)
            })

            Spacer(modifier = Modifier.height(20.dp))
            Text(text = "设置图片背景",  style = MaterialTheme.typography.h4)
            Image(painter = painterResource(id = R.drawable.point_blue), contentDescription = null,
                modifier = Modifier.size(200.dp),
                contentScale = ContentScale.FillBounds)

            Text(text = "接受Down事件",  style = MaterialTheme.typography.h4)
            // Returning true claims every event in the gesture, so MOVE and UP also arrive here
            // even though only DOWN is logged.
            Column(modifier = Modifier
                .size(200.dp)
                .background(Color.Cyan)
                .border(2.dp, Color.Red)
                .pointerInteropFilter(
                    onTouchEvent = { event ->
                        if (event.action == MotionEvent.ACTION_DOWN) {
                            Log.d("Demo", "ACTION_DOWN,x=" + event.x + ", y=" + event.y)
                        }
                        true
                    }
                )
            ) {

            }

            Text(text = "获取视图大小",  style = MaterialTheme.typography.h4)
            // onGloballyPositioned fires again whenever the box moves in the window, so scrolling
            // the column logs new bounds each time.
            Box(
                modifier = Modifier
                    .size(200.dp, 300.dp)
                    .background(Color.Cyan)
                    .border(2.dp, Color.Red)
                    .onGloballyPositioned { coordinates ->
                        Log.d("Demo", "a->onGloballyPositioned offset=" + coordinates.boundsInWindow() + " size=" + coordinates.size + " positioninWindow=" + coordinates.positionInWindow())
                    }
            )

        }
    }
}
