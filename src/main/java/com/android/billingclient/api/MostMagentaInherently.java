/*
 * Holds a list of SKU strings and a SKU type, which are set only through the nested builder.
 * PribeZo() opens a builder, BloodCountryCervical(list) and PribeZo(type) fill it, and
 * TreeJumpedRectangular() checks both values before returning a new query. Both getters return the
 * stored values directly.
 */
package com.android.billingclient.api;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class MostMagentaInherently {
    private List<String> skus;
    private String skuType;

    public static class TreeJumpedRectangular_2 {
        private List<String> skus;
        private String skuType;

        TreeJumpedRectangular_2(NeedsAscentArbitrary needsAscentArbitrary) {
            this();
        }

        private TreeJumpedRectangular_2() {
        }

        @NonNull
        public TreeJumpedRectangular_2 BloodCountryCervical(@NonNull List<String> list) {
            // The caller's list is copied, so later changes to it do not reach the query. A null
            // list makes the ArrayList constructor throw NullPointerException.
            this.skus = new ArrayList<>(list);
            return this;
        }

        @NonNull
        public TreeJumpedRectangular_2 PribeZo(@NonNull String str) {
            this.skuType = str;
            return this;
        }

        @NonNull
        public MostMagentaInherently TreeJumpedRectangular() {
            // The type is checked first, so when neither value is set the error names the SKU
            // type. An empty SKU list passes the list check.
            if (this.skuType == null) {
                throw new IllegalArgumentException("SKU type must be set");
            } else if (this.skus != null) {
                MostMagentaInherently skuQuery = new MostMagentaInherently();
                skuQuery.skuType = this.skuType;
                // The built query takes the builder's own list, so two queries built from one
                // builder share a single list.
                skuQuery.skus = this.skus;
                return skuQuery;
            } else {
                throw new IllegalArgumentException("SKU list or SkuWithOffer list must be set");
            }
        }
    }

    @NonNull
    public static TreeJumpedRectangular_2 PribeZo() {
        return new TreeJumpedRectangular_2(null);
    }

    @NonNull
    public List<String> BloodCountryCervical() {
        return this.skus;
    }

    @NonNull
    public String TreeJumpedRectangular() {
        return this.skuType;
    }
}
