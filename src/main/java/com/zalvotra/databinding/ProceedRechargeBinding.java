/*
 * Looks up the views of one layout by id from a given root view and builds a binding from them.
 * bind checks each required view in a fixed order and stops at the first one it cannot find,
 * turning that id into a resource name for the error. The root itself is cast to ConstraintLayout
 * and serves as both rootView and rootLayout.
 */
package com.zalvotra.databinding;

import com.zalvotra.R;

public final class ProceedRechargeBinding {
        private ProceedRechargeBinding(androidx.constraintlayout.widget.ConstraintLayout rootView,
            androidx.constraintlayout.widget.Guideline guideline66,
            androidx.constraintlayout.widget.Guideline guideline67,
            androidx.constraintlayout.widget.Guideline guideline68,
            android.widget.ImageView imageView46,
            android.widget.TextView proceedToRecharge,
            com.google.android.material.textfield.TextInputLayout refInput,
            android.widget.EditText refNumber,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            android.widget.TextView textView57,
            android.view.View view73) {
        }
        /**
         * A missing view throws NullPointerException rather than returning null. The caller must
         * also pass a root that is a ConstraintLayout, or the cast fails with ClassCastException
         * once it is reached.
         */
        public static ProceedRechargeBinding bind(android.view.View rootView) {
            int id;
            // Each step stores the id it is about to look up before calling findViewById, so when
            // a break leaves the block, id still names the view that was not found.
            missingId: {
                id = R.id.guideline66;
                androidx.constraintlayout.widget.Guideline guideline66 = rootView.findViewById(R.id.guideline66);
                if (guideline66 == null) {
                    break missingId;
                }
                id = R.id.guideline67;
                androidx.constraintlayout.widget.Guideline guideline67 = rootView.findViewById(R.id.guideline67);
                if (guideline67 == null) {
                    break missingId;
                }
                id = R.id.guideline68;
                androidx.constraintlayout.widget.Guideline guideline68 = rootView.findViewById(R.id.guideline68);
                if (guideline68 == null) {
                    break missingId;
                }
                id = R.id.imageView46;
                android.widget.ImageView imageView46 = rootView.findViewById(R.id.imageView46);
                if (imageView46 == null) {
                    break missingId;
                }
                id = R.id.proceedToRecharge;
                android.widget.TextView proceedToRecharge = rootView.findViewById(R.id.proceedToRecharge);
                if (proceedToRecharge == null) {
                    break missingId;
                }
                id = R.id.refInput;
                com.google.android.material.textfield.TextInputLayout refInput = rootView.findViewById(R.id.refInput);
                if (refInput == null) {
                    break missingId;
                }
                id = R.id.refNumber;
                android.widget.EditText refNumber = rootView.findViewById(R.id.refNumber);
                if (refNumber == null) {
                    break missingId;
                }
                // The root is cast rather than looked up, so it gets no null check. It is later
                // passed twice, as rootView and as rootLayout.
                androidx.constraintlayout.widget.ConstraintLayout rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) rootView;
                id = R.id.textView57;
                android.widget.TextView textView57 = rootView.findViewById(R.id.textView57);
                if (textView57 == null) {
                    break missingId;
                }
                id = R.id.view73;
                android.view.View view73 = rootView.findViewById(R.id.view73);
                if (view73 == null) {
                    break missingId;
                }
                return new ProceedRechargeBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, guideline66,
                        guideline67, guideline68, imageView46, proceedToRecharge, refInput, refNumber, rootLayout, textView57,
                        view73);
            }
            // Reached only by a break. For example, if refInput is found but refNumber is not, id
            // is R.id.refNumber and the message ends with that resource's name.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

    }
