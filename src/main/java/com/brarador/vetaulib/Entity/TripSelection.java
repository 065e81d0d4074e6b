/*
 * Pairs a chosen trip with its seat data, so both travel together under the JSON keys train and
 * choChieu.
 */
package com.brarador.vetaulib.Entity;

import com.google.gson.annotations.SerializedName;

public class TripSelection {
	@SerializedName("train")
	private com.brarador.vetaulib.Entity.booking.TripSearchResponse.Trip train;

	@SerializedName("choChieu")
	private com.brarador.vetaulib.Entity.booking.SeatMapResponse2.CarSeatData seat;

	/**
	 * Stores both references as given, without null checks.
	 */
	public TripSelection(com.brarador.vetaulib.Entity.booking.TripSearchResponse.Trip train, com.brarador.vetaulib.Entity.booking.SeatMapResponse2.CarSeatData seat){
			this.train = train;
			this.seat = seat;
	}

	public com.brarador.vetaulib.Entity.booking.TripSearchResponse.Trip getTrain() {
		return train;
	}

	public com.brarador.vetaulib.Entity.booking.SeatMapResponse2.CarSeatData getSeat() {
		return seat;
	}

	public void setTrain(com.brarador.vetaulib.Entity.booking.TripSearchResponse.Trip train) {
		this.train = train;
	}

	public void setSeat(com.brarador.vetaulib.Entity.booking.SeatMapResponse2.CarSeatData seat) {
		this.seat = seat;
	}
}
