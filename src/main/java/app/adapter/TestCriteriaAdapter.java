/*
 * Shows a package's details as a two-level expandable list: each top-level row is a section whose
 * data entry is itself a list, shown through a nested CriteriaChildAdapter. Each child row again
 * nests a DetailItemAdapter or SingleTextAdapter for its content. A type code of 0, 1 or 2, picked
 * by section position (included tests, test criteria, FAQs), is passed down so the nested adapters
 * know which model class to read. Every bind resets rows to collapsed and installs a click
 * listener, while the adapter-wide expanded and arrowAnimating flags drive rotateArrow.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ViewInflater;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jallelia.R;

import app.common.ToggleClickListener;
import app.dispatch.TaskRunnable;
import app.model.BannerDetailsQnA;
import app.model.PackageDataTestCriteriaAnswer;
import app.model.PackageTestCriteria;
import app.model.TestParameterPackageDetails;
import app.model.TestParameterResults;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class TestCriteriaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * One entry per section; positions 0, 1 and 2 must hold Lists, since onBindViewHolder casts
     * them.
     */
    public final ArrayList<Object> data;
    /**
     * Set while an arrow rotation runs, so overlapping calls do not start a second one.
     */
    public boolean arrowAnimating;
    /**
     * A single flag for the whole adapter, not per row; rotateArrow reads it to pick the target
     * angle.
     */
    public boolean expanded;

    public final class CriteriaChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Items that are not of the class childType expects are bound as if null.
         */
        public final List<Object> childItems;
        /**
         * 0 for included tests, 1 for test criteria, 2 for FAQs, as chosen by the parent position.
         */
        public final int childType;

        public final class DetailItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
            /**
             * For type 0 these are TestParameterPackageDetails, for type 1 Strings, and for type 2
             * BannerDetailsQnA.
             */
            public final List<Object> detailItems;
            public final int detailType;

            public DetailItemAdapter(int detailType, ArrayList detailItems) {
                this.detailType = detailType;
                this.detailItems = detailItems;
            }

            @Override
            public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
                // The holder is always one this adapter created, so the cast holds.
                DetailItemViewHolder holder = (DetailItemViewHolder) viewHolder;
                String answer;
                Intrinsics.checkNotNullParameter(holder, "holder");
                Object item = this.detailItems.get(position);
                int i = this.detailType;
                // Each type reads a different field into the one title view; a wrong item class
                // yields setText(null), which TextView shows as empty.
                if (i == 0) {
                    TestParameterPackageDetails it = item instanceof TestParameterPackageDetails ? (TestParameterPackageDetails) item : null;
                    TextView textView = holder.titleView;
                    answer = it != null ? it.getName() : null;
                    textView.setText(answer);
                } else if (i != 1) {
                    if (i == 2) {
                        BannerDetailsQnA it2 = item instanceof BannerDetailsQnA ? (BannerDetailsQnA) item : null;
                        TextView textView2 = holder.titleView;
                        answer = it2 != null ? it2.getAnswer() : null;
                        textView2.setText(answer);
                    }
                } else {
                    TextView textView3 = holder.titleView;
                    if (!(item instanceof String)) {
                        answer = null;
                    } else {
                        answer = (String) item;
                    }
                    textView3.setText(answer);
                }
            }

            @NonNull
            @Override
            public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Detail rows and single-text rows share the item_text_view layout and its
                // tv_title view.
                View view = ViewInflater.inflate(parent, "parent", R.layout.item_text_view, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "view");
                return new DetailItemViewHolder(view);
            }

            @Override
            public final int getItemCount() {
                return this.detailItems.size();
            }

            public final class DetailItemViewHolder extends RecyclerView.ViewHolder {
                public final TextView titleView;

                public DetailItemViewHolder(View itemView) {
                    super(itemView);
                    View findViewById = itemView.findViewById(R.id.tv_title);
                    // findViewById returns null when the layout lacks tv_title, and this check
                    // then throws NullPointerException at holder creation rather than at bind.
                    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tv_title)");
                    this.titleView = (TextView) findViewById;
                }
            }
        }

        public final class SingleTextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
            public final String text;

            /**
             * Holds one string, such as an FAQ answer, shown as exactly one row.
             */
            public SingleTextAdapter(String text) {
                this.text = text;
            }

            @Override
            public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
                SingleTextViewHolder holder = (SingleTextViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(holder, "holder");
                holder.titleView.setText(this.text);
            }

            @NonNull
            @Override
            public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = ViewInflater.inflate(parent, "parent", R.layout.item_text_view, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "view");
                return new SingleTextViewHolder(view);
            }

            @Override
            public final int getItemCount() {
                // Always one row, even when the text is empty.
                return 1;
            }

            public final class SingleTextViewHolder extends RecyclerView.ViewHolder {
                public final TextView titleView;

                public SingleTextViewHolder(View itemView) {
                    super(itemView);
                    View findViewById = itemView.findViewById(R.id.tv_title);
                    Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tv_title)");
                    this.titleView = (TextView) findViewById;
                }
            }
        }

        public final class CriteriaChildViewHolder extends RecyclerView.ViewHolder {
            public final TextView headingView;
            public final RecyclerView nestedRecyclerView;
            /**
             * Reset to false on every bind, so a recycled row always starts collapsed.
             */
            public boolean expandedState;
            public final ImageView arrowView;

            public CriteriaChildViewHolder(View itemView) {
                super(itemView);
                View findViewById = itemView.findViewById(R.id.tv_heading);
                // The child layout must provide tv_heading, iv_dropdown and
                // rv_test_criteria_child; a missing one throws NullPointerException when the
                // holder is made.
                Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tv_heading)");
                this.headingView = (TextView) findViewById;
                View findViewById2 = itemView.findViewById(R.id.iv_dropdown);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.iv_dropdown)");
                this.arrowView = (ImageView) findViewById2;
                View findViewById3 = itemView.findViewById(R.id.rv_test_criteria_child);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.rv_test_criteria_child)");
                this.nestedRecyclerView = (RecyclerView) findViewById3;
            }
        }

        public CriteriaChildAdapter(int childType, List<? extends Object> childItems) {
            this.childType = childType;
            // Unchecked cast; the list is kept without copying.
            this.childItems = (List<Object>) childItems;
        }

        @Override 
        public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
            CriteriaChildViewHolder holder = (CriteriaChildViewHolder) viewHolder;
            String answer;
            Intrinsics.checkNotNullParameter(holder, "holder");
            Object item = this.childItems.get(position);
            int i = this.childType;
            if (i == 0) {
                TestParameterResults it = item instanceof TestParameterResults ? (TestParameterResults) item : null;
                TextView textView = holder.headingView;
                String name = it != null ? it.getName() : null;
                if (name == null) {
                    name = "";
                }
                ArrayList<TestParameterPackageDetails> packageDetails = it != null ? it.getPackageDetails() : null;
                // The heading is the name followed by the package-detail count, e.g. a result
                // named "Thyroid" with three details shows "Thyroid (3)".
                textView.setText(name + " (" + (packageDetails != null ? Integer.valueOf(packageDetails.size()) : null) + ')');
                ArrayList<TestParameterPackageDetails> detailItems = it != null ? it.getPackageDetails() : null;
                if (detailItems == null) {
                    detailItems = new ArrayList<>();
                }
                // A null detail list is replaced by an empty one, so the nested adapter always has
                // a list to size.
                holder.nestedRecyclerView.setAdapter(new DetailItemAdapter(this.childType, detailItems));
            } else if (i != 1) {
                if (i == 2) {
                    BannerDetailsQnA it2 = item instanceof BannerDetailsQnA ? (BannerDetailsQnA) item : null;
                    TextView textView2 = holder.headingView;
                    String question = it2 != null ? it2.getQuestion() : null;
                    // Missing question or answer text becomes "", so the views never get null.
                    if (question == null) {
                        question = "";
                    }
                    textView2.setText(question);
                    RecyclerView recyclerView = holder.nestedRecyclerView;
                    if (it2 != null) {
                        answer = it2.getAnswer();
                    } else {
                        answer = null;
                    }
                    if (answer == null) {
                        answer = "";
                    }
                    recyclerView.setAdapter(new SingleTextAdapter(answer));
                }
            } else {
                // Type 1 rows show the criteria question and list the answer's items, each
                // expected to be a String by DetailItemAdapter type 1.
                PackageTestCriteria it3 = item instanceof PackageTestCriteria ? (PackageTestCriteria) item : null;
                TextView textView3 = holder.headingView;
                String question2 = it3 != null ? it3.getQuestion() : null;
                if (question2 == null) {
                    question2 = "";
                }
                textView3.setText(question2);
                RecyclerView recyclerView2 = holder.nestedRecyclerView;
                // Re-reads childType, which is 1 in this branch, so the nested adapter reads
                // answer items as Strings.
                int i2 = this.childType;
                PackageDataTestCriteriaAnswer answer2 = it3 != null ? it3.getAnswer() : null;
                // A criterion with no answer or no items gets an empty list, leaving its nested
                // list blank.
                ArrayList criteriaItems = answer2 != null ? answer2.getItems() : null;
                if (criteriaItems == null) {
                    criteriaItems = new ArrayList();
                }
                recyclerView2.setAdapter(new DetailItemAdapter(i2, criteriaItems));
            }
            // Whatever the type, the row is collapsed (state false, nested list GONE, which is 8),
            // and then a fresh click listener is given the outer adapter and this holder.
            holder.expandedState = false;
            holder.nestedRecyclerView.setVisibility(8);
            holder.itemView.setOnClickListener(new ActionClickListener(2, TestCriteriaAdapter.this, holder));
        }

        @NonNull
        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = ViewInflater.inflate(parent, "parent", R.layout.layout_expandable_child_new, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "view");
            return new CriteriaChildViewHolder(view);
        }

        @Override
        public final int getItemCount() {
            return this.childItems.size();
        }
    }

    public final class CriteriaParentViewHolder extends RecyclerView.ViewHolder {
        public final View dividerView;
        public final RecyclerView childRecyclerView;
        public boolean childrenVisible;
        public final TextView headingView;
        public final ImageView arrowView;
        public final TextView subHeadingView;
        public final LinearLayout parentLayout;
        /**
         * Captured at creation and put back on every bind, undoing the zero-size params set for an
         * empty criteria section.
         */
        private final ViewGroup.LayoutParams defaultLayoutParams;

        public CriteriaParentViewHolder(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.tv_heading);
            // Six ids are required in the parent layout; the first one missing throws
            // NullPointerException with the lookup text.
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tv_heading)");
            this.headingView = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.tv_sub_heading);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.tv_sub_heading)");
            this.subHeadingView = (TextView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.rv_test_criteria_child);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.rv_test_criteria_child)");
            this.childRecyclerView = (RecyclerView) findViewById3;
            View findViewById4 = itemView.findViewById(R.id.iv_dropdown);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.iv_dropdown)");
            this.arrowView = (ImageView) findViewById4;
            View findViewById5 = itemView.findViewById(R.id.ll_parent_layout);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.ll_parent_layout)");
            this.parentLayout = (LinearLayout) findViewById5;
            View findViewById6 = itemView.findViewById(R.id.view);
            Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.findViewById(R.id.view)");
            this.dividerView = findViewById6;
            // Read once here; if the view has no layout params at this point the field stays null
            // and bind restores nothing.
            this.defaultLayoutParams = itemView.getLayoutParams();
        }
    }

    public TestCriteriaAdapter(Context context, ArrayList data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    // Rotates the dropdown arrow unless a rotation is already running.
    public final void rotateArrow(ImageView view) {
        // While a rotation is running further calls are ignored; this class never resets the flag,
        // so later rotations depend on code outside these methods clearing it.
        if (!this.arrowAnimating) {
            this.arrowAnimating = true;
            // When expanded, the arrow turns back to 0 degrees, and when collapsed, to 180; the
            // angle is absolute, so repeated calls in the same state do not turn it further.
            view.animate().rotation(this.expanded ? 0.0f : 180.0f).withEndAction(new TaskRunnable(this, 6)).start();
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Null entries are rejected by checkNotNullExpressionValue before any cast.
        Object item = this.data.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "data[position]");
        Object itemData = item;
        boolean showDivider = true;
        // Visibility and params are restored first because a recycled holder may have been shrunk
        // to 0x0 and GONE for an empty section.
        holder.itemView.setVisibility(0);
        if (((CriteriaParentViewHolder) holder).defaultLayoutParams != null) {
            holder.itemView.setLayoutParams(((CriteriaParentViewHolder) holder).defaultLayoutParams);
        }
        // Position selects the section: 0 included tests, 1 test criteria, 2 FAQs, each passing
        // the same number as the child type.
        if (position == 0) {
            ((CriteriaParentViewHolder) holder).headingView.setText("Included Tests");
            ((CriteriaParentViewHolder) holder).subHeadingView.setText("Package includes following parameters");
            ((CriteriaParentViewHolder) holder).childRecyclerView.setAdapter(new CriteriaChildAdapter(0, (List) itemData));
            ((CriteriaParentViewHolder) holder).parentLayout.setVisibility(0);
        } else if (position != 1) {
            // Positions past 2 get no heading or child adapter, only the collapse and divider
            // handling below.
            if (position == 2) {
                ((CriteriaParentViewHolder) holder).headingView.setText("Frequently Asked Questions");
                ((CriteriaParentViewHolder) holder).subHeadingView.setText("Helps you know your test better");
                ((CriteriaParentViewHolder) holder).childRecyclerView.setAdapter(new CriteriaChildAdapter(2, (List) itemData));
                ((CriteriaParentViewHolder) holder).parentLayout.setVisibility(0);
            }
        } else if (((List) itemData).isEmpty()) {
            // An empty criteria list hides the row and gives it zero size, so it leaves no gap.
            holder.itemView.setVisibility(8);
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        } else {
            ((CriteriaParentViewHolder) holder).headingView.setText("Test Criteria");
            ((CriteriaParentViewHolder) holder).subHeadingView.setText("Helps you know your test better");
            ((CriteriaParentViewHolder) holder).childRecyclerView.setAdapter(new CriteriaChildAdapter(1, (List) itemData));
            ((CriteriaParentViewHolder) holder).parentLayout.setVisibility(0);
        }
        ((CriteriaParentViewHolder) holder).childrenVisible = false;
        ((CriteriaParentViewHolder) holder).childRecyclerView.setVisibility(8);
        // Sections are collapsed just above regardless of their earlier state; the toggle listener
        // gets this adapter and the holder.
        holder.itemView.setOnClickListener(new ToggleClickListener(1, this, (CriteriaParentViewHolder) holder));
        // The last row hides its divider: with three sections, only position 2 does.
        if (this.data.size() - 1 == position) {
            showDivider = false;
        }
        if (showDivider) {
            ((CriteriaParentViewHolder) holder).dividerView.setVisibility(0);
        } else {
            ((CriteriaParentViewHolder) holder).dividerView.setVisibility(8);
        }
    }

    @Override
    public final int getItemCount() {
        return this.data.size();
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Parent rows inflate layout_expandable_parent_criteria, which must contain every id the
        // holder looks up.
        View inflate = ViewInflater.inflate(parent, "parent", R.layout.layout_expandable_parent_criteria, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new CriteriaParentViewHolder(inflate);
    }
}
