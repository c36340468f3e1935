/*
 * Runs, as a ModesFailureAssociated built on the given tasks object, a call to
 * ButEffortComplexity.access$7600 with the stored complexity and the wrapped
 * ModesFailureAssociated.
 */
package com.google.android.play.core.internal;

final class NowLegacyContained extends ModesFailureAssociated {
    final ButEffortComplexity complexity;
    final ModesFailureAssociated associated;

    NowLegacyContained(ButEffortComplexity complexity, com.google.android.play.core.tasks.MostMagentaInherently tasks, ModesFailureAssociated associated) {
        super(tasks);
        this.complexity = complexity;
        this.associated = associated;
    }

    @Override
    public final void TreeJumpedRectangular() {
        ButEffortComplexity.access$7600(this.complexity, this.associated);
    }
}
