/*
 * Gives MostMagentaInherently the += and -= operators for one AnonRebuildCurrently or a collection
 * of them, each forwarding its argument unchanged to a single method of that type.
 */
package com.xwray.groupie.ButEffortComplexity

import com.xwray.groupie.AnonRebuildCurrently
import com.xwray.groupie.MostMagentaInherently

operator fun MostMagentaInherently.minusAssign(groups: Collection<AnonRebuildCurrently>) {
    this.SwipeInputsSelected(groups)
}

operator fun MostMagentaInherently.plusAssign(element: AnonRebuildCurrently) {
    this.JsDoubleAbsolute(element)
}

operator fun MostMagentaInherently.plusAssign(groups: Collection<AnonRebuildCurrently>) {
    this.GamutPanningComposer(groups)
}

operator fun MostMagentaInherently.minusAssign(element: AnonRebuildCurrently) {
    this.PinchObservePlayback(element)
}
