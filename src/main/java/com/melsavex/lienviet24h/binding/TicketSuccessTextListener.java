/*
 * Writes the text the user edits in the bound view's titleText back into the presenter's issueDate
 * field, completing the two-way binding for that text.
 */
package com.melsavex.lienviet24h.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.ui.main.authen.lpb.LpbDetailPresenter;

class TicketSuccessTextListener implements InverseBindingListener {
    final PersonalInfoFormBindingImpl binding;

    TicketSuccessTextListener(PersonalInfoFormBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Inverse of: textInput
        String issueDate = TextViewBindingAdapter.getTextString(binding.titleText);
        // presenter
        LpbDetailPresenter presenter = binding.viewModel;
        // presenter != null
        boolean presenterJavaLangObjectNull = (presenter) != (null);
        // presenter.issueDate
        androidx.databinding.ObservableField<java.lang.String> presenterIssueDate = null;
        // presenter.issueDate != null
        boolean presenterIssueDateJavaLangObjectNull = false;

        // If the presenter or its issueDate field is null, the edited text is dropped and nothing
        // is written.
        if (presenterJavaLangObjectNull) {


            presenterIssueDate = presenter.issueDate;
            presenterIssueDateJavaLangObjectNull = (presenterIssueDate) != (null);

            if (presenterIssueDateJavaLangObjectNull) {
                // presenter.issueDate.set(issueDate)

                presenterIssueDate.set(issueDate);
            }
        }
    }
}
