/*
 * Only holds the Application passed at construction.
 */
package cutout

import android.app.Application

class CutoutController(val application: Application)
