/*
 * A delegate for EpoxyController properties. A read returns the held value, and every write stores
 * the new value and requests a model rebuild, even when the value is unchanged.
 */
package ixvelio.app.magiccut.screen.home.view

import com.airbnb.epoxy.EpoxyController
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A controller property whose every set rebuilds the controller's models.
 */
open class ModelProperty<T>(private var value: T) : ReadWriteProperty<EpoxyController, T> {
    override fun getValue(thisRef: EpoxyController, property: KProperty<*>): T = value

    override fun setValue(thisRef: EpoxyController, property: KProperty<*>, value: T) {
        this.value = value
        thisRef.requestModelBuild()
    }
}

/**
 * The nullable form, which starts as null.
 */
class ModelDefaultProperty<T> : ModelProperty<T?>(null)
