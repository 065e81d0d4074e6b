package com.melsavex.lienviet24h.transfer.bankcard;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Passes the note text to the presenter, which counts it against the source's limit.
 */
class NoteTextWatcher implements TextWatcher {

	final TransferBankCardFragment fragment;

	NoteTextWatcher(TransferBankCardFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		fragment.viewModel.onNoteChanged(s.toString());
	}
}
