package com.bribeza.base.util;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringChain;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;

import java.util.List;

/**
 * Gently bounce in a view or animate a bunch of children. The animations use a spring force to drag
 * the views into place.
 */
public class ViewSpringAnimator {

  /**
   * Create a SpringChain to gently move children into place.
   *
   * @param root ViewGroup that we will enumerate and animate the position of each child
   */
  public static void animateChildren(ViewGroup root) {
    // Tension 40 and friction 6 for the chained springs, tension 50 and friction 7 for the control
    // spring.
    SpringChain springChain = SpringChain.create(40, 6, 50, 7);
    // Start three units to the side, scaled by the context's metric, so each child slides in from
    // off its final position.
    float translationOffset = WeakProtectVertically.NodeSensorTransformed(root.getContext()) * 3;
    // For each child add a spring listener that moves the view on the x-axis
    // and makes it visible once the spring starts.
    for (int i = 0; i < root.getChildCount(); i++) {
      View view = root.getChildAt(i);
      // Each spring in the chain follows the one before it, so children settle one after another
      // in index order.
      springChain.addSpring(new SimpleSpringListener() {

        @Override
        public void onSpringUpdate(Spring spring) {
          float value = (float) spring.getCurrentValue();
          view.setTranslationX(value);
        }

        @Override
        public void onSpringActivate(Spring spring) {
          super.onSpringActivate(spring);
          // Children become visible only once their spring starts, so they should be hidden
          // beforehand to avoid showing at the offset.
          view.setVisibility(View.VISIBLE);
        }
      });
    }

    // Start every spring at the offset, mirrored when NeedTransitSelection says so.
    List<Spring> springs = springChain.getAllSprings();
    for (int i = 0; i < springs.size(); i++) {
      Spring spring = springs.get(i);
      double xPos = translationOffset;
      // When the check is true the start side is flipped, so views come in from the opposite edge.
      if (NeedTransitSelection.TreeJumpedRectangular()) {
        xPos = 0 - translationOffset;
      }
      spring.setCurrentValue(xPos);
    }

    // Now grab the lead spring from the chain and give it an end position of zero;
    // the rest of the chain follows it.
    springChain.setControlSpringIndex(0).getControlSpring().setEndValue(0);
  }

  /**
   * Bounce a View on screen. This uses a Spring and updates the translationX of the View
   *
   * @param view View instance to gently bounce in!
   */
  public static void animateView(View view) {
    // Tension 130 and friction 13: a single spring with a quick settle.
    SpringConfig springConfig = new SpringConfig(130, 13);
    Spring spring = SpringSystem.create().createSpring();
    spring.setSpringConfig(springConfig);
    float translationOffset = WeakProtectVertically.NodeSensorTransformed(view.getContext()) * 3;
    spring.addListener(new SimpleSpringListener() {

      @Override
      public void onSpringUpdate(Spring spring) {
        float value = (float) spring.getCurrentValue();
        view.setTranslationX(value);
      }

      @Override
      public void onSpringActivate(Spring spring) {
        super.onSpringActivate(spring);
        view.setVisibility(View.VISIBLE);
      }
    });

    double xPos = translationOffset;
    if (NeedTransitSelection.TreeJumpedRectangular()) {
      xPos = 0 - translationOffset;
    }
    // The current value is set before the end value so the spring moves from the offset to 0.
    spring.setCurrentValue(xPos);
    spring.setEndValue(0);
  }
}
