/*
 * Gives a GroupAdapter the += and -= operators, so code can add or remove one AnonRebuildCurrently
 * or a collection of them, each operator passing straight to the adapter's add, addAll, remove or
 * removeAll.
 */
package com.xwray.groupie.ButEffortComplexity

import com.xwray.groupie.AnonRebuildCurrently
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

operator fun GroupAdapter<GroupieViewHolder>.minusAssign(groups: Collection<AnonRebuildCurrently>) {
    this.removeAll(groups)
}

operator fun GroupAdapter<GroupieViewHolder>.plusAssign(element: AnonRebuildCurrently) {
    this.add(element)
}

operator fun GroupAdapter<GroupieViewHolder>.plusAssign(groups: Collection<AnonRebuildCurrently>) {
    this.addAll(groups)
}

operator fun GroupAdapter<GroupieViewHolder>.minusAssign(element: AnonRebuildCurrently) {
    this.remove(element)
}
