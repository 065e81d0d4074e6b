/*
 * Shows cinemas that can be filtered by province. newInstance stores the list and retains the
 * fragment instance, so its fields are kept across configuration changes. initViews builds the
 * view model, which fills the spinner from the cinemas, and initData wires the recycler adapter
 * and the province listener. refresh simply goes back.
 */
package com.melsavex.lienviet24h.ticket.location;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.SpinnerListBinding;
import com.melsavex.lienviet24h.model.Cinema;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class TicketLocationFragment extends BindingFragment<SpinnerListBinding, LocationViewModelImpl>
        implements LocationView {
    CinemaInfoAdapter cinemaAdapter;
    /**
     * Package-visible together with the two fields around it, since ProvinceSelectListener reads
     * and fills them directly.
     */
    List<Cinema> cinemas = new ArrayList<>();
    List<Cinema> filteredCinemas = new ArrayList<>();

    public static TicketLocationFragment newInstance(List<Cinema> cinemas) {
        TicketLocationFragment fragment = new TicketLocationFragment();
        fragment.cinemas = cinemas;
        fragment.setRetainInstance(true);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ticket_location;
    }

    @Override
    protected void initViews() {
        viewModel = new LocationViewModelImpl(getContext(), this, cinemas);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        cinemaAdapter = new CinemaInfoAdapter(getContext());
        ViewUtils.setupRecyclerView(binding.itemList, cinemaAdapter, false);

        binding.spinner.setOnItemSelectListener(new ProvinceSelectListener(this));
    }

    @Override
    public void refresh() {
        goBack();
    }
}
