package com.a.gbox.c

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

// Builds a Dependency with the given block and returns the collected library coordinates.
fun dependencies(block: Dependency.() -> Unit): List<String> {
    val dependencies = Dependency()
    dependencies.block()
    return dependencies.libs
}

@Composable
fun ListDependency() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Not wrapped in remember, so this list is rebuilt on every recomposition.
        val list = dependencies {
            libs(
                "org.jetbrains.kotlin",
                "kotlin-stdlib-jdk8",
                "1.7.10"
            )
        }
        for (value in list) {
            Text(value)
        }
        // Called inside this Column, so the user's column appears below the dependency rows.
        ListUser()
    }
}

// Creates a User with default values and applies the given block to it.
fun create(block: User.() -> Unit): User {
    val user = User()
    user.block()
    return user
}

@Composable
fun ListUser() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val user = create {
            name = "a"
            age = 18
        }
        // No space after the colon, so this shows "Name:a"; the next line shows "Age:18".
        Text(text = "Name:" + user.name)
        Text(text = "Age:" + user.age)
    }
}
