package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.service.ReportApi;
import com.melsavex.lienviet24h.network.request.AdapterRequestBuilder;
import com.melsavex.lienviet24h.request.BillBatchPaymentRequest;
import com.melsavex.lienviet24h.request.BillPayRequest;
import com.melsavex.lienviet24h.request.BillPaymentRequest;
import com.melsavex.lienviet24h.request.BillPaymentRequest2;
import com.melsavex.lienviet24h.request.BlankRequestT;
import com.melsavex.lienviet24h.request.CategoryRequest;
import com.melsavex.lienviet24h.request.CustomerSearchRequest;
import com.melsavex.lienviet24h.request.EmptyRequest;
import com.melsavex.lienviet24h.request.FavouriteProductRequest;
import com.melsavex.lienviet24h.request.OtpRequest2;
import com.melsavex.lienviet24h.request.OtpSendRequest;
import com.melsavex.lienviet24h.request.PlainRequest;
import com.melsavex.lienviet24h.request.PosIdRequest;
import com.melsavex.lienviet24h.request.PosTransactionRequest;
import com.melsavex.lienviet24h.request.ProductInputRequest;
import com.melsavex.lienviet24h.request.ReceiveAccountRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.TransferNoteRequest2;
import com.melsavex.lienviet24h.request.TransferRequest;
import com.melsavex.lienviet24h.model.response.AckResponse;
import com.melsavex.lienviet24h.model.response.AttrBillInfoListResponse;
import com.melsavex.lienviet24h.model.response.BillListResponse;
import com.melsavex.lienviet24h.model.response.BillPaymentResponse;
import com.melsavex.lienviet24h.model.response.EmptyHistoryResponse;
import com.melsavex.lienviet24h.model.response.LotteryAccountResponse;
import com.melsavex.lienviet24h.model.response.MessageResponse;
import com.melsavex.lienviet24h.model.response.OtpAckResponse;
import com.melsavex.lienviet24h.model.response.OtpConfirmResponse;
import com.melsavex.lienviet24h.model.response.OtpSubmitResponse2;
import com.melsavex.lienviet24h.model.response.PaymentAttributesResponse;
import com.melsavex.lienviet24h.model.response.PaymentInfo;
import com.melsavex.lienviet24h.model.response.PaymentStatusDetail;
import com.melsavex.lienviet24h.model.response.PaymentStatusResponse;
import com.melsavex.lienviet24h.model.response.PaymentStatusResponse3;
import com.melsavex.lienviet24h.model.response.ProviderListResponse;
import com.melsavex.lienviet24h.model.response.SaveStatusResponse;
import com.melsavex.lienviet24h.model.response.ServicePaymentResponse;
import com.melsavex.lienviet24h.util.JsonUtils;

import j.e_2;
import j.k;

import rx.android.schedulers.a_2;

/**
 * Every endpoint here calls createAdapterRequest with the same two fixed strings and differs only
 * in the envelope class and the response handler. The handler is what is handed the subscriber, so
 * each handler must stay paired with the response class in its ReportApi signature.
 */
public class RestServiceAdapter implements ReportApi {
	private static ReportApi instance;

	/**
	 * Synchronized so threads racing on the first call cannot build two instances. The class keeps
	 * its implicit public constructor, so only callers that come through here share one instance.
	 */
	public synchronized static ReportApi getInstance() {
		if (instance == null) {
			instance = new RestServiceAdapter();
		}
		return instance;
	}

	/**
	 * The two trailing chained calls are identical in every method below; keep them that way when
	 * adding an endpoint.
	 */
	@Override
	public e_2<SaveStatusResponse> e(final RequestEnvelope<ProductInputRequest> requestEnvelope) {
			// Nothing is converted here: the envelope becomes JSON only when call runs, so changes
			// made to it before then are included, and every run builds a fresh adapter request.
			return e_2.a(new e_2.a<SaveStatusResponse>() {
				@Override
				public void call(k<? super SaveStatusResponse> subscriber) {
					// RestServiceAdapter.this is required; a bare this would be the anonymous
					// class, not the adapter instance the handler takes.
					XResponseSubscriberNf xResponseSubscriberNf = new XResponseSubscriberNf(RestServiceAdapter.this, subscriber);
					// An exception from toJsonObject or the builder is not caught inside call.
					AdapterRequestBuilder
							.createAdapterRequest("RestAdapterv1017", "esmac")
							.a(JsonUtils.toJsonObject(requestEnvelope), xResponseSubscriberNf);
				}
			})
					.b(j.f.a_2.a())
					.a(a_2.a());
	}

	/**
	 * PaResponseCallback serves the BillPaymentResponse stream; changing the handler changes what
	 * this stream receives.
	 */
	@Override
	public e_2<BillPaymentResponse> f(final RequestEnvelope<ReceiveAccountRequest> requestEnvelope) {
			return e_2.a(new e_2.a<BillPaymentResponse>() {
				@Override
				public void call(k<? super BillPaymentResponse> subscriber) {
					PaResponseCallback paResponseCallback = new PaResponseCallback(RestServiceAdapter.this, subscriber);
					AdapterRequestBuilder
							.createAdapterRequest("RestAdapterv1017", "esmac")
							.a(JsonUtils.toJsonObject(requestEnvelope), paResponseCallback);
				}
			})
					.b(j.f.a_2.a())
					.a(a_2.a());
	}

	/**
	 * g, o, q and t each use a different WrappedResponseHandlerTf variant, each paired with its
	 * own response class, so keep them apart.
	 */
	@Override
	public e_2<BillListResponse> g(final RequestEnvelope<CustomerSearchRequest> requestEnvelope) {
			return e_2.a(new e_2.a<BillListResponse>() {
				@Override
				public void call(k<? super BillListResponse> subscriber) {
					WrappedResponseHandlerTfA responseHandler = new WrappedResponseHandlerTfA(RestServiceAdapter.this, subscriber);
					AdapterRequestBuilder
							.createAdapterRequest("RestAdapterv1017", "esmac")
							.a(JsonUtils.toJsonObject(requestEnvelope), responseHandler);
				}
			})
					.b(j.f.a_2.a())
					.a(a_2.a());
	}

	/**
	 * The whole envelope is still serialized even though its body is an EmptyRequest.
	 */
	@Override
	public e_2<ProviderListResponse> j(final RequestEnvelope<EmptyRequest> requestEnvelope) {
			return e_2.a(new e_2.a<ProviderListResponse>() {
				@Override
				public void call(k<? super ProviderListResponse> subscriber) {
					FaResponseSubscriberLf faResponseSubscriberLf = new FaResponseSubscriberLf(RestServiceAdapter.this, subscriber);
					AdapterRequestBuilder
							.createAdapterRequest("RestAdapterv1017", "esmac")
							.a(JsonUtils.toJsonObject(requestEnvelope), faResponseSubscriberLf);
				}
			})
					.b(j.f.a_2.a())
					.a(a_2.a());
	}

	/**
	 * JaResponseHandler serves the LotteryAccountResponse stream; the handler, not the envelope,
	 * is tied to the result type.
	 */
	@Override
	public e_2<LotteryAccountResponse> l(final RequestEnvelope<PlainRequest> requestEnvelope) {
			return e_2.a(new e_2.a<LotteryAccountResponse>() {
				@Override
				public void call(k<? super LotteryAccountResponse> subscriber) {
					JaResponseHandler jaResponseHandler = new JaResponseHandler(RestServiceAdapter.this, subscriber);
					AdapterRequestBuilder
							.createAdapterRequest("RestAdapterv1017", "esmac")
							.a(JsonUtils.toJsonObject(requestEnvelope), jaResponseHandler);
				}
			})
					.b(j.f.a_2.a())
					.a(a_2.a());
	}

	/**
	 * A single OtpAckResponse stream serves the whole BillBatchPaymentRequest envelope, through
	 * ResponseConverterFive.
	 */
	@Override
	public e_2<OtpAckResponse> m(final RequestEnvelope<BillBatchPaymentRequest> requestEnvelope) {
			return e_2.a(new e_2.a<OtpAckResponse>() {
				@Override
				public void call(k<? super OtpAckResponse> subscriber) {
					ResponseConverterFive responseConverterFive = new ResponseConverterFive(RestServiceAdapter.this, subscriber);
					AdapterRequestBuilder
							.createAdapterRequest("RestAdapterv1017", "esmac")
							.a(JsonUtils.toJsonObject(requestEnvelope), responseConverterFive);
				}
			})
					.b(j.f.a_2.a())
					.a(a_2.a());
	}

	/**
	 * FResponseSubscriberPf serves the AckResponse stream for the FavouriteProductRequest
	 * envelope.
	 */
	@Override
	public e_2<AckResponse> n(final RequestEnvelope<FavouriteProductRequest> requestEnvelope) {
			return e_2.a(new e_2.a<AckResponse>() {
				@Override
				public void call(k<? super AckResponse> subscriber) {
					FResponseSubscriberPf fResponseSubscriberPf = new FResponseSubscriberPf(RestServiceAdapter.this, subscriber);
					AdapterRequestBuilder
							.createAdapterRequest("RestAdapterv1017", "esmac")
							.a(JsonUtils.toJsonObject(requestEnvelope), fResponseSubscriberPf);
				}
			})
					.b(j.f.a_2.a())
					.a(a_2.a());
	}

	/**
	 * WrappedResponseHandlerTfB goes with ServicePaymentResponse, while TfA in g goes with
	 * BillListResponse.
	 */
	@Override
	public e_2<ServicePaymentResponse> o(final RequestEnvelope<CategoryRequest> requestEnvelope) {
			return e_2.a(new e_2.a<ServicePaymentResponse>() {
				@Override
				public void call(k<? super ServicePaymentResponse> subscriber) {
					WrappedResponseHandlerTfB responseHandler = new WrappedResponseHandlerTfB(RestServiceAdapter.this, subscriber);
					AdapterRequestBuilder
							.createAdapterRequest("RestAdapterv1017", "esmac")
							.a(JsonUtils.toJsonObject(requestEnvelope), responseHandler);
				}
			})
					.b(j.f.a_2.a())
					.a(a_2.a());
	}

	/**
	 * q and t take different bill payment request classes and handlers; TfD here goes with
	 * PaymentStatusDetail.
	 */
	@Override
	public e_2<PaymentStatusDetail> q(final RequestEnvelope<BillPaymentRequest> requestEnvelope) {
			return e_2.a(new e_2.a<PaymentStatusDetail>() {
				@Override
				public void call(k<? super PaymentStatusDetail> subscriber) {
					WrappedResponseHandlerTfD responseHandler = new WrappedResponseHandlerTfD(RestServiceAdapter.this, subscriber);
					AdapterRequestBuilder
							.createAdapterRequest("RestAdapterv1017", "esmac")
							.a(JsonUtils.toJsonObject(requestEnvelope), responseHandler);
				}
			})
					.b(j.f.a_2.a())
					.a(a_2.a());
	}

	/**
	 * VcResponseSubscriberOf serves the EmptyHistoryResponse stream for the BillPayRequest
	 * envelope.
	 */
	@Override
	public e_2<EmptyHistoryResponse> s(final RequestEnvelope<BillPayRequest> requestEnvelope) {
			return e_2.a(new e_2.a<EmptyHistoryResponse>() {
				@Override
				public void call(k<? super EmptyHistoryResponse> subscriber) {
					VcResponseSubscriberOf vcResponseSubscriberOf = new VcResponseSubscriberOf(RestServiceAdapter.this, subscriber);
					AdapterRequestBuilder
							.createAdapterRequest("RestAdapterv1017", "esmac")
							.a(JsonUtils.toJsonObject(requestEnvelope), vcResponseSubscriberOf);
				}
			})
					.b(j.f.a_2.a())
					.a(a_2.a());
	}

	/**
	 * TfC here goes with OtpConfirmResponse; q's TfD is not interchangeable with it.
	 */
	@Override
	public e_2<OtpConfirmResponse> t(final RequestEnvelope<BillPaymentRequest2> requestEnvelope) {
			return e_2.a(new e_2.a<OtpConfirmResponse>() {
				@Override
				public void call(k<? super OtpConfirmResponse> subscriber) {
					WrappedResponseHandlerTfC responseHandler = new WrappedResponseHandlerTfC(RestServiceAdapter.this, subscriber);
					AdapterRequestBuilder
							.createAdapterRequest("RestAdapterv1017", "esmac")
							.a(JsonUtils.toJsonObject(requestEnvelope), responseHandler);
				}
			})
					.b(j.f.a_2.a())
					.a(a_2.a());
	}

	/**
	 * ResponseConverterFifteen serves the OtpSubmitResponse2 stream for a PosTransactionRequest
	 * envelope.
	 */
	@Override
	public e_2<OtpSubmitResponse2> u(final RequestEnvelope<PosTransactionRequest> requestEnvelope) {
			return e_2.a(new e_2.a<OtpSubmitResponse2>() {
				@Override
				public void call(k<? super OtpSubmitResponse2> subscriber) {
					ResponseConverterFifteen responseConverterFifteen = new ResponseConverterFifteen(RestServiceAdapter.this, subscriber);
					AdapterRequestBuilder
							.createAdapterRequest("RestAdapterv1017", "esmac")
							.a(JsonUtils.toJsonObject(requestEnvelope), responseConverterFifteen);
				}
			})
					.b(j.f.a_2.a())
					.a(a_2.a());
	}

	/**
	 * An OtpSendRequest envelope here is answered on the PaymentStatusResponse3 stream via
	 * CaResponseHandler.
	 */
	@Override
	public e_2<PaymentStatusResponse3> v(final RequestEnvelope<OtpSendRequest> requestEnvelope) {
			return e_2.a(new e_2.a<PaymentStatusResponse3>() {
				@Override
				public void call(k<? super PaymentStatusResponse3> subscriber) {
					CaResponseHandler caResponseHandler = new CaResponseHandler(RestServiceAdapter.this, subscriber);
					AdapterRequestBuilder
							.createAdapterRequest("RestAdapterv1017", "esmac")
							.a(JsonUtils.toJsonObject(requestEnvelope), caResponseHandler);
				}
			})
					.b(j.f.a_2.a())
					.a(a_2.a());
	}

	/**
	 * An OtpRequest2 envelope here is answered on the PaymentAttributesResponse stream via
	 * ResponseConverterTen.
	 */
	@Override
	public e_2<PaymentAttributesResponse> h(final RequestEnvelope<OtpRequest2> requestEnvelope) {
			return e_2.a(new e_2.a<PaymentAttributesResponse>() {
				@Override
				public void call(k<? super PaymentAttributesResponse> subscriber) {
					ResponseConverterTen responseConverterTen = new ResponseConverterTen(RestServiceAdapter.this, subscriber);
					AdapterRequestBuilder
							.createAdapterRequest("RestAdapterv1017", "esmac")
							.a(JsonUtils.toJsonObject(requestEnvelope), responseConverterTen);
				}
			})
					.b(j.f.a_2.a())
					.a(a_2.a());
	}

	/**
	 * The body is BlankRequestT, but the whole envelope is still serialized;
	 * XaResponseSubscriberMf goes with AttrBillInfoListResponse.
	 */
	@Override
	public e_2<AttrBillInfoListResponse> i(final RequestEnvelope<BlankRequestT> requestEnvelope) {
			return e_2.a(new e_2.a<AttrBillInfoListResponse>() {
				@Override
				public void call(k<? super AttrBillInfoListResponse> subscriber) {
					XaResponseSubscriberMf xaResponseSubscriberMf = new XaResponseSubscriberMf(RestServiceAdapter.this, subscriber);
					AdapterRequestBuilder
							.createAdapterRequest("RestAdapterv1017", "esmac")
							.a(JsonUtils.toJsonObject(requestEnvelope), xaResponseSubscriberMf);
				}
			})
					.b(j.f.a_2.a())
					.a(a_2.a());
	}

	/**
	 * CbResponseCallback serves the PaymentInfo stream for the PosIdRequest envelope.
	 */
	@Override
	public e_2<PaymentInfo> k(final RequestEnvelope<PosIdRequest> requestEnvelope) {
			return e_2.a(new e_2.a<PaymentInfo>() {
				@Override
				public void call(k<? super PaymentInfo> subscriber) {
					CbResponseCallback cbResponseCallback = new CbResponseCallback(RestServiceAdapter.this, subscriber);
					AdapterRequestBuilder
							.createAdapterRequest("RestAdapterv1017", "esmac")
							.a(JsonUtils.toJsonObject(requestEnvelope), cbResponseCallback);
				}
			})
					.b(j.f.a_2.a())
					.a(a_2.a());
	}

	/**
	 * HcResponseCallback goes with PaymentStatusResponse; PaymentStatusResponse3 belongs to v, not
	 * here.
	 */
	@Override
	public e_2<PaymentStatusResponse> p(final RequestEnvelope<TransferRequest> requestEnvelope) {
			return e_2.a(new e_2.a<PaymentStatusResponse>() {
				@Override
				public void call(k<? super PaymentStatusResponse> subscriber) {
					HcResponseCallback hcResponseCallback = new HcResponseCallback(RestServiceAdapter.this, subscriber);
					AdapterRequestBuilder
							.createAdapterRequest("RestAdapterv1017", "esmac")
							.a(JsonUtils.toJsonObject(requestEnvelope), hcResponseCallback);
				}
			})
					.b(j.f.a_2.a())
					.a(a_2.a());
	}

	/**
	 * ZResponseHandler serves the MessageResponse stream for the TransferNoteRequest2 envelope.
	 */
	@Override
	public e_2<MessageResponse> r(final RequestEnvelope<TransferNoteRequest2> requestEnvelope) {
			return e_2.a(new e_2.a<MessageResponse>() {
				@Override
				public void call(k<? super MessageResponse> subscriber) {
					ZResponseHandler zResponseHandler = new ZResponseHandler(RestServiceAdapter.this, subscriber);
					AdapterRequestBuilder
							.createAdapterRequest("RestAdapterv1017", "esmac")
							.a(JsonUtils.toJsonObject(requestEnvelope), zResponseHandler);
				}
			})
					.b(j.f.a_2.a())
					.a(a_2.a());
	}

}
