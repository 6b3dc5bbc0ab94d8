/*
 * An unchanged Epoxy Carousel, created in code by HomeCarouselModel_.
 */
package ixvelio.app.magiccut.screen.home.view

import android.content.Context
import com.airbnb.epoxy.Carousel

class HomeCarousel(context: Context) : Carousel(context)
