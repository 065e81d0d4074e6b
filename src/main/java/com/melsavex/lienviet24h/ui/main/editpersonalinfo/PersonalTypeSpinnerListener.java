/*
 * Reacts to the personal type spinner. It compares the chosen item's text with three string
 * resources, for student, worker and high student, and shows the matching detail section with its
 * labels and hints through setDetailHints. The selected text is stored in fragment.sexCode before
 * the comparison, and every branch compares against that field. Any other choice hides
 * spStudentTypeInfo.
 */
package com.melsavex.lienviet24h.ui.main.editpersonalinfo;

import android.view.View;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinnerLine;

/**
 * Listener for personal type spinner selection
 */
class PersonalTypeSpinnerListener implements CustomSpinnerLine.LineItemSelectListener {
    final EditPersonalInfoFragment fragment;

    PersonalTypeSpinnerListener(EditPersonalInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(Object item, int position) {
        // Stored first because every branch below reads fragment.sexCode. Matching uses exact
        // display text, so it follows the string resources of the current locale.
        fragment.sexCode = item.toString();
        if (fragment.getString(R.string.edit_personal_personal_type_student).equals(fragment.sexCode)) {
            // Student and worker show spStudentTypeInfo but hide llStudentCode, and both pass null
            // for the fifth label and the fifth hint.
            fragment.binding.spStudentTypeInfo.setVisibility(View.VISIBLE);
            fragment.binding.llStudentCode.setVisibility(View.GONE);
            // setDetailHints takes five labels followed by five hints in the same order; here the
            // fourth pair is the student code.
            fragment.setDetailHints(
                    fragment.getString(R.string.edit_personal_personal_type_student_school),
                    fragment.getString(R.string.edit_personal_personal_type_student_course),
                    fragment.getString(R.string.edit_personal_personal_type_student_class),
                    fragment.getString(R.string.edit_personal_personal_type_student_code),
                    null,
                    fragment.getString(R.string.edit_personal_personal_type_student_school_hint),
                    fragment.getString(R.string.edit_personal_personal_type_student_course_hint),
                    fragment.getString(R.string.edit_personal_personal_type_student_class_hint),
                    fragment.getString(R.string.edit_personal_personal_type_student_code_hint),
                    null
            );
        } else if (fragment.getString(R.string.edit_personal_personal_type_worker).equals(fragment.sexCode)) {
            fragment.binding.spStudentTypeInfo.setVisibility(View.VISIBLE);
            fragment.binding.llStudentCode.setVisibility(View.GONE);
            // Same layout as the student branch, with career, company, department and code as the
            // label and hint pairs.
            fragment.setDetailHints(
                    fragment.getString(R.string.edit_personal_personal_type_worker_career),
                    fragment.getString(R.string.edit_personal_personal_type_worker_company),
                    fragment.getString(R.string.edit_personal_personal_type_worker_department),
                    fragment.getString(R.string.edit_personal_personal_type_worker_code),
                    null,
                    fragment.getString(R.string.edit_personal_personal_type_worker_career_hint),
                    fragment.getString(R.string.edit_personal_personal_type_worker_company_hint),
                    fragment.getString(R.string.edit_personal_personal_type_worker_department_hint),
                    fragment.getString(R.string.edit_personal_personal_type_worker_code_hint),
                    null
            );
        } else if (fragment.getString(R.string.edit_personal_personal_type_high_student).equals(fragment.sexCode)) {
            fragment.binding.spStudentTypeInfo.setVisibility(View.VISIBLE);
            // High student is the only branch that shows llStudentCode and fills all five pairs,
            // with faculty third, class fourth and the high student code fifth.
            fragment.binding.llStudentCode.setVisibility(View.VISIBLE);
            fragment.setDetailHints(
                    fragment.getString(R.string.edit_personal_personal_type_student_school),
                    fragment.getString(R.string.edit_personal_personal_type_student_course),
                    fragment.getString(R.string.edit_personal_personal_type_student_faculty),
                    fragment.getString(R.string.edit_personal_personal_type_student_class),
                    fragment.getString(R.string.edit_personal_personal_type_high_student_code),
                    fragment.getString(R.string.edit_personal_personal_type_student_school_hint),
                    fragment.getString(R.string.edit_personal_personal_type_student_course_hint),
                    fragment.getString(R.string.edit_personal_personal_type_student_faculty_hint),
                    fragment.getString(R.string.edit_personal_personal_type_student_class_hint),
                    fragment.getString(R.string.edit_personal_personal_type_high_student_code_hint)
            );
        } else {
            // Only spStudentTypeInfo is hidden here; llStudentCode keeps the visibility an earlier
            // branch gave it, and the labels and hints stay as last set.
            fragment.binding.spStudentTypeInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNothingSelected() {
    }
}
