/*
 * A single Robolectric test that inflates, through DataBindingUtil, every layout that the
 * generated DataBinderMapperImpl maps, and checks that each public view field of its binding is
 * set.
 */
package com.ixtavan.michefcook

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.robolectric.Robolectric
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class LayoutsTest {
    /** Every layout that the mapper knows inflates into its Binding class with each field set. */
    @Test
    fun everyMappedLayoutBindsAllItsViews() {
        // The theme is set before setup so that AppCompat views in the layouts can resolve their
        // theme attributes when inflated.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val inflater = controller.setup().get().layoutInflater
        val mapper = DataBinderMapperImpl()
        var count = 0
        for (field in R.layout::class.java.fields) {
            val id = field.getInt(null)
            // The mapper is keyed by "layout/<name>_0"; layouts whose key does not map back to the
            // same id have no binding and are skipped.
            if (mapper.getLayoutId("layout/${field.name}_0") != id) continue
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, null, false)
            // A generated binding is an Impl subclass named after its abstract parent (FooBinding
            // and FooBindingImpl), so the simple name must start with the parent's.
            assertTrue(field.name, binding.javaClass.simpleName.startsWith(binding.javaClass.superclass.simpleName))
            // The public fields declared on the abstract binding class are its view references.
            for (f in binding.javaClass.superclass.declaredFields.filter { Modifier.isPublic(it.modifiers) }) {
                assertNotNull("${field.name}.${f.name}", f.get(binding))
            }
            count++
        }
        // The number of bound layouts is pinned, so adding or removing one makes this fail until
        // the count is changed.
        assertTrue(count == 61)
    }
}
