/*
 * Applied to a User, overwrites its name and age with fixed values.
 */
package com.a.gbox.c

class UserInit: (User) -> Unit {
    override fun invoke(user: User) {
        with(user) {
            name = "userName"
            age = 18
        }
    }
}
