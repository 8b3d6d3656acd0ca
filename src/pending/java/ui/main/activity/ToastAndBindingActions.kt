/*
 * Provides three lambda builders. One shows a long toast for a string resource. One records values
 * into a read set. One configures a serial descriptor for a sealed class as a "type" string
 * element plus a contextual "value" element. The toast takes one of two paths depending on the
 * Android version.
 */
package ui.main.activity

import W.C_2
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.ui.binding.CounterTextBinding2
import io.brivalia.client.ui.main.activity.MainActivity
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import s.K_2

/**
 * Shows a long toast with the given string resource. Before Android 11 a custom view is placed at the top.
 */
internal fun longToastAction(activity: MainActivity): (Int) -> Unit = { messageRes ->
    val toast = Toast(activity)
    toast.duration = Toast.LENGTH_LONG
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // On API 30 and above, a plain text toast is used, with no custom view or gravity.
        toast.setText(activity.getString(messageRes))
        toast.show()
    } else {
        // If no LayoutInflater service is found, no toast is shown at all.
        val inflater = ContextCompat.getSystemService(activity, LayoutInflater::class.java)
        if (inflater != null) {
            // Top gravity and the inflated custom view apply only to this pre-API-30 path.
            toast.setGravity(Gravity.TOP, 0, 0)
            val binding = CounterTextBinding2.inflate(inflater)
            binding.message.text = activity.getString(messageRes)
            // Only the top padding is replaced, from a dimension resource; left, right and bottom
            // keep the layout's values.
            val topPadding = activity.resources.getDimensionPixelSize(2131100816)
            val root = binding.root
            root.setPadding(root.paddingLeft, topPadding, root.paddingRight, root.paddingBottom)
            binding.setViewModel(null)
            toast.view = root
            toast.show()
        }
    }
}

/**
 * Records every read value in [readSet].
 */
internal fun stateReadObserver(readSet: K_2<Any>): (Any) -> Unit = { value ->
    if (value is C_2) {
        value.h(4)
    }
    readSet.d(value)
}

/**
 * Describes a sealed class as a "type" string and a contextual "value" element.
 */
@OptIn(InternalSerializationApi::class)
internal fun sealedDescriptorBuilder(serializer: SealedClassSerializer<*>): ClassSerialDescriptorBuilder.() -> Unit = {
    element("type", String.serializer().descriptor, emptyList(), false)
    element(
        "value",
        buildSerialDescriptor(
            "kotlinx.serialization.Sealed<${serializer.baseClass.simpleName}>",
            SerialKind.CONTEXTUAL
        ) {
            // The value descriptor's elements are filled from the given serializer.
            addSealedSubclassElements(serializer)
        },
        emptyList(),
        false
    )
}
