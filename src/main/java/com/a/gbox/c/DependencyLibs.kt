/*
 * Applied to a Dependency, appends two fixed library strings in order.
 */
package com.a.gbox.c

class DependencyLibs: (Dependency) -> Unit {
    override fun invoke(dependency: Dependency) {
        dependency.implementation("com.sample.ll")
        dependency.implementation("com.sample.hh")
    }
}
