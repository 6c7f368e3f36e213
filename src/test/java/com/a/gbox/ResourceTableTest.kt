/*
 * Compares each int id in the app's R classes with the resource the built table holds under that
 * id, and lists every field whose type and name differ.
 */
package com.a.gbox

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourceTableTest {

    /** Every id in the app's committed R classes names the same resource in the built table. */
    @Test
    fun committedRClassesMatchTheResourceTable() {
        val res = ApplicationProvider.getApplicationContext<App>().resources
        val rClasses = listOf(
            R::class.java, com.a.find.huarong.R::class.java, com.a.find.plane.R::class.java,
            com.a.find.bird.R::class.java, com.a.find.tetris.R::class.java, com.a.find.tank.R::class.java,
        )
        val wrong = rClasses.flatMap { r ->
            r.declaredClasses.flatMap { type ->
                type.declaredFields.filter { it.type == Int::class.javaPrimitiveType }.mapNotNull { f ->
                    val id = f.getInt(null)
                    // An id missing from the table throws, becomes null here and is listed as ->
                    // null.
                    val actual = runCatching {
                        // Dots in resource names become underscores in R field names, so a name
                        // a.b is compared as a_b.
                        res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id).replace('.', '_')
                    }.getOrNull()
                    if (actual == type.simpleName + "/" + f.name) null else "${r.name}.${type.simpleName}.${f.name} -> $actual"
                }
            }
        }
        // Comparing with an empty list prints every mismatch at once when the test fails.
        assertEquals(emptyList<String>(), wrong)
    }
}
