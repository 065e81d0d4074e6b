/*
 * Filters the fragment's cinema list when a province is picked in the spinner. Position 0 shows
 * every cinema. A higher position refills the shared filteredCinemas list with cinemas whose
 * province name equals the spinner's selected item, then hands that list to the adapter.
 */
package com.melsavex.lienviet24h.ticket.location;

import com.melsavex.lienviet24h.model.Cinema;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinnerBorder;

class ProvinceSelectListener implements CustomSpinnerBorder.OnItemSelectListener {
    final TicketLocationFragment fragment;

    ProvinceSelectListener(TicketLocationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(Object item, int position) {
        // A negative position matches neither branch, so the list is left as it is.
        if(position == 0) {
            fragment.cinemaAdapter.setItems(fragment.cinemas);
        } else if(position > 0) {
            fragment.filteredCinemas.clear();
            for(Cinema cinema : fragment.cinemas) {
                // Compares against the spinner's current selection rather than the item argument.
                if(fragment.binding.spinner.getSelectedItem().equals(cinema.getProvinceName())) {
                    fragment.filteredCinemas.add(cinema);
                }
            }

            fragment.cinemaAdapter.setItems(fragment.filteredCinemas);
        }
    }

    @Override
    public void onNothingSelected() {
        /* Do nothing */
    }
}
