/*
 * Abstract Drawable base that holds a center point subclasses can read and reassign.
 */
package com.app.docnow.gaugeindicator

import android.graphics.PointF
import android.graphics.drawable.Drawable

abstract class DrawableEntity(protected var centerPosition: PointF) :
    Drawable()
