/*
 * Implements ReportApi as a shared singleton whose interface methods each wrap one adapter request
 * in a cold RxJava Observable. On subscription a method creates a response handler bound to that
 * subscriber, serializes its RequestEnvelope with JsonUtils.toJsonObject, and executes it through
 * AdapterRequestBuilder with the same two route strings, passing the handler as the listener. Work
 * is subscribed on the IO scheduler and observed on the Android main thread, so a request is sent
 * only once someone subscribes, and results arrive on the UI thread.
 */
package com.melsavex.lienviet24h.data.remote.callback;

import com.melsavex.lienviet24h.service.ReportApi;
import com.melsavex.lienviet24h.network.request.AdapterRequestBuilder;
import com.melsavex.lienviet24h.request.BillBatchPaymentRequest;
import com.melsavex.lienviet24h.request.BillPayRequest;
import com.melsavex.lienviet24h.request.BillPaymentRequest;
import com.melsavex.lienviet24h.request.BillPaymentInitRequest;
import com.melsavex.lienviet24h.request.BlankRequestT;
import com.melsavex.lienviet24h.request.CategoryRequest;
import com.melsavex.lienviet24h.request.CustomerSearchRequest;
import com.melsavex.lienviet24h.request.EmptyRequest;
import com.melsavex.lienviet24h.request.FavouriteProductRequest;
import com.melsavex.lienviet24h.request.OtherGatewayOtpRequest;
import com.melsavex.lienviet24h.request.OtpSendRequest;
import com.melsavex.lienviet24h.request.PlainRequest;
import com.melsavex.lienviet24h.request.PosIdRequest;
import com.melsavex.lienviet24h.request.PosTransactionRequest;
import com.melsavex.lienviet24h.request.ProductInputRequest;
import com.melsavex.lienviet24h.request.ReceiveAccountRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.MessageCheckRequest;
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
import com.melsavex.lienviet24h.model.response.VietlottOtpSubmitResponse;
import com.melsavex.lienviet24h.model.response.PaymentAttributesResponse;
import com.melsavex.lienviet24h.model.response.PaymentInfo;
import com.melsavex.lienviet24h.model.response.PaymentStatusDetail;
import com.melsavex.lienviet24h.model.response.PaymentStatusResponse;
import com.melsavex.lienviet24h.model.response.TuitionPaymentStatusResponse;
import com.melsavex.lienviet24h.model.response.ProviderListResponse;
import com.melsavex.lienviet24h.model.response.SaveStatusResponse;
import com.melsavex.lienviet24h.model.response.ServicePaymentResponse;
import com.melsavex.lienviet24h.util.JsonUtils;

import rx.Observable;
import rx.Subscriber;

import rx.android.schedulers.AndroidSchedulers;

import com.melsavex.lienviet24h.data.source.service.request.AttrBillInfoRequest;
public class RestServiceAdapter implements ReportApi {
	/**
	 * Holds the single adapter handed out by getInstance; it stays null until the first call.
	 */
	private static ReportApi instance;

	/**
	 * Lazily creates the shared adapter on the first call; synchronized so two threads calling at
	 * once cannot both see null and build two instances. Later calls return the same object, typed
	 * as ReportApi.
	 */
	public synchronized static ReportApi getInstance() {
		if (instance == null) {
			instance = new RestServiceAdapter();
		}
		return instance;
	}

	/**
	 * Calling this only builds the Observable; the OnSubscribe body runs on each subscription, so
	 * nothing is sent until someone subscribes and two subscriptions send two requests.
	 */
	@Override
	public Observable<SaveStatusResponse> saveProductInput(final RequestEnvelope<ProductInputRequest> requestEnvelope) {
			return Observable.<SaveStatusResponse>create(new Observable.OnSubscribe<SaveStatusResponse>() {
				@Override
				public void call(Subscriber<? super SaveStatusResponse> subscriber) {
					// A new handler is bound to this subscriber on every subscription and given to
					// execute as the listener, so concurrent subscriptions never share a handler.
					XResponseSubscriberNf responseHandler = new XResponseSubscriberNf(RestServiceAdapter.this, subscriber);
					// The envelope is serialized when the subscription runs, not when
					// saveProductInput is called, so edits made to it before subscribing are what
					// gets sent.
					AdapterRequestBuilder
							.createAdapterRequest("RestAdapterv1017", "esmac")
							.execute(JsonUtils.toJsonObject(requestEnvelope), responseHandler);
				}
			})
					.subscribeOn(rx.schedulers.Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * subscribeOn(io) puts request building and execute on an IO thread, and observeOn(mainThread)
	 * delivers whatever the handler signals on the Android main thread, so subscribers can touch
	 * views directly.
	 */
	@Override
	public Observable<BillPaymentResponse> payBill(final RequestEnvelope<ReceiveAccountRequest> requestEnvelope) {
			return Observable.<BillPaymentResponse>create(new Observable.OnSubscribe<BillPaymentResponse>() {
				@Override
				public void call(Subscriber<? super BillPaymentResponse> subscriber) {
					PaResponseCallback responseHandler = new PaResponseCallback(RestServiceAdapter.this, subscriber);
					AdapterRequestBuilder
							.createAdapterRequest("RestAdapterv1017", "esmac")
							.execute(JsonUtils.toJsonObject(requestEnvelope), responseHandler);
				}
			})
					.subscribeOn(rx.schedulers.Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * requestEnvelope is final so the anonymous OnSubscribe can capture it; it is read only inside
	 * call(), at subscription time.
	 */
	@Override
	public Observable<BillListResponse> getBillList(final RequestEnvelope<CustomerSearchRequest> requestEnvelope) {
			return Observable.<BillListResponse>create(new Observable.OnSubscribe<BillListResponse>() {
				@Override
				public void call(Subscriber<? super BillListResponse> subscriber) {
					WrappedResponseHandlerTfA responseHandler = new WrappedResponseHandlerTfA(RestServiceAdapter.this, subscriber);
					AdapterRequestBuilder
							.createAdapterRequest("RestAdapterv1017", "esmac")
							.execute(JsonUtils.toJsonObject(requestEnvelope), responseHandler);
				}
			})
					.subscribeOn(rx.schedulers.Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Every method in this class passes the same two strings to createAdapterRequest, so calls
	 * differ only in the envelope that is serialized and in the handler class that receives the
	 * answer.
	 */
	@Override
	public Observable<ProviderListResponse> getProviderList(final RequestEnvelope<EmptyRequest> requestEnvelope) {
			return Observable.<ProviderListResponse>create(new Observable.OnSubscribe<ProviderListResponse>() {
				@Override
				public void call(Subscriber<? super ProviderListResponse> subscriber) {
					FaResponseSubscriberLf responseHandler = new FaResponseSubscriberLf(RestServiceAdapter.this, subscriber);
					AdapterRequestBuilder
							.createAdapterRequest("RestAdapterv1017", "esmac")
							.execute(JsonUtils.toJsonObject(requestEnvelope), responseHandler);
				}
			})
					.subscribeOn(rx.schedulers.Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * With the route shared by all methods, the handler class is the only per-method choice
	 * besides the envelope type; whatever JaResponseHandler emits is what a LotteryAccountResponse
	 * subscriber receives.
	 */
	@Override
	public Observable<LotteryAccountResponse> getLotteryAccount(final RequestEnvelope<PlainRequest> requestEnvelope) {
			return Observable.<LotteryAccountResponse>create(new Observable.OnSubscribe<LotteryAccountResponse>() {
				@Override
				public void call(Subscriber<? super LotteryAccountResponse> subscriber) {
					JaResponseHandler responseHandler = new JaResponseHandler(RestServiceAdapter.this, subscriber);
					AdapterRequestBuilder
							.createAdapterRequest("RestAdapterv1017", "esmac")
							.execute(JsonUtils.toJsonObject(requestEnvelope), responseHandler);
				}
			})
					.subscribeOn(rx.schedulers.Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * A BillBatchPaymentRequest envelope is answered on an OtpAckResponse stream here; changing
	 * the expected response type means changing the handler class together with the Observable's
	 * type argument.
	 */
	@Override
	public Observable<OtpAckResponse> payBillBatch(final RequestEnvelope<BillBatchPaymentRequest> requestEnvelope) {
			return Observable.<OtpAckResponse>create(new Observable.OnSubscribe<OtpAckResponse>() {
				@Override
				public void call(Subscriber<? super OtpAckResponse> subscriber) {
					ResponseConverterFive responseHandler = new ResponseConverterFive(RestServiceAdapter.this, subscriber);
					AdapterRequestBuilder
							.createAdapterRequest("RestAdapterv1017", "esmac")
							.execute(JsonUtils.toJsonObject(requestEnvelope), responseHandler);
				}
			})
					.subscribeOn(rx.schedulers.Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * The handler receives RestServiceAdapter.this, the adapter instance, rather than the
	 * anonymous OnSubscribe, which is why the qualified this is needed inside the inner class.
	 */
	@Override
	public Observable<AckResponse> saveFavouriteProduct(final RequestEnvelope<FavouriteProductRequest> requestEnvelope) {
			return Observable.<AckResponse>create(new Observable.OnSubscribe<AckResponse>() {
				@Override
				public void call(Subscriber<? super AckResponse> subscriber) {
					FResponseSubscriberPf responseHandler = new FResponseSubscriberPf(RestServiceAdapter.this, subscriber);
					AdapterRequestBuilder
							.createAdapterRequest("RestAdapterv1017", "esmac")
							.execute(JsonUtils.toJsonObject(requestEnvelope), responseHandler);
				}
			})
					.subscribeOn(rx.schedulers.Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * The Observable is typed ServicePaymentResponse while the envelope carries a CategoryRequest;
	 * request and response types in this class are paired per method, not derived from each other.
	 */
	@Override
	public Observable<ServicePaymentResponse> getServicePayment(final RequestEnvelope<CategoryRequest> requestEnvelope) {
			return Observable.<ServicePaymentResponse>create(new Observable.OnSubscribe<ServicePaymentResponse>() {
				@Override
				public void call(Subscriber<? super ServicePaymentResponse> subscriber) {
					WrappedResponseHandlerTfB responseHandler = new WrappedResponseHandlerTfB(RestServiceAdapter.this, subscriber);
					AdapterRequestBuilder
							.createAdapterRequest("RestAdapterv1017", "esmac")
							.execute(JsonUtils.toJsonObject(requestEnvelope), responseHandler);
				}
			})
					.subscribeOn(rx.schedulers.Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Status lookups follow the same cold pattern: resubscribing, for example through a retry or
	 * repeat operator, serializes the envelope again and issues a fresh request.
	 */
	@Override
	public Observable<PaymentStatusDetail> getBillPaymentStatus(final RequestEnvelope<BillPaymentRequest> requestEnvelope) {
			return Observable.<PaymentStatusDetail>create(new Observable.OnSubscribe<PaymentStatusDetail>() {
				@Override
				public void call(Subscriber<? super PaymentStatusDetail> subscriber) {
					WrappedResponseHandlerTfD responseHandler = new WrappedResponseHandlerTfD(RestServiceAdapter.this, subscriber);
					AdapterRequestBuilder
							.createAdapterRequest("RestAdapterv1017", "esmac")
							.execute(JsonUtils.toJsonObject(requestEnvelope), responseHandler);
				}
			})
					.subscribeOn(rx.schedulers.Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * VcResponseSubscriberOf is built for each subscription like the other handlers; results
	 * arrive on the main thread because of observeOn, whatever thread the listener callback runs
	 * on.
	 */
	@Override
	public Observable<EmptyHistoryResponse> getBillPayHistory(final RequestEnvelope<BillPayRequest> requestEnvelope) {
			return Observable.<EmptyHistoryResponse>create(new Observable.OnSubscribe<EmptyHistoryResponse>() {
				@Override
				public void call(Subscriber<? super EmptyHistoryResponse> subscriber) {
					VcResponseSubscriberOf responseHandler = new VcResponseSubscriberOf(RestServiceAdapter.this, subscriber);
					AdapterRequestBuilder
							.createAdapterRequest("RestAdapterv1017", "esmac")
							.execute(JsonUtils.toJsonObject(requestEnvelope), responseHandler);
				}
			})
					.subscribeOn(rx.schedulers.Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * This is one of four WrappedResponseHandlerTf classes used here (TfA, TfB, TfC and TfD), each
	 * tied to a different Observable type in this class.
	 */
	@Override
	public Observable<OtpConfirmResponse> confirmBillPaymentOtp(final RequestEnvelope<BillPaymentInitRequest> requestEnvelope) {
			return Observable.<OtpConfirmResponse>create(new Observable.OnSubscribe<OtpConfirmResponse>() {
				@Override
				public void call(Subscriber<? super OtpConfirmResponse> subscriber) {
					WrappedResponseHandlerTfC responseHandler = new WrappedResponseHandlerTfC(RestServiceAdapter.this, subscriber);
					AdapterRequestBuilder
							.createAdapterRequest("RestAdapterv1017", "esmac")
							.execute(JsonUtils.toJsonObject(requestEnvelope), responseHandler);
				}
			})
					.subscribeOn(rx.schedulers.Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * ResponseConverterFifteen serves the VietlottOtpSubmitResponse stream for a PosTransactionRequest
	 * envelope.
	 */
	@Override
	public Observable<VietlottOtpSubmitResponse> submitPosTransaction(final RequestEnvelope<PosTransactionRequest> requestEnvelope) {
			return Observable.<VietlottOtpSubmitResponse>create(new Observable.OnSubscribe<VietlottOtpSubmitResponse>() {
				@Override
				public void call(Subscriber<? super VietlottOtpSubmitResponse> subscriber) {
					// The handler is created before the request is built, and both happen inside
					// call() on the IO scheduler.
					ResponseConverterFifteen responseHandler = new ResponseConverterFifteen(RestServiceAdapter.this, subscriber);
					AdapterRequestBuilder
							.createAdapterRequest("RestAdapterv1017", "esmac")
							.execute(JsonUtils.toJsonObject(requestEnvelope), responseHandler);
				}
			})
					.subscribeOn(rx.schedulers.Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * An OtpSendRequest envelope here is answered on the TuitionPaymentStatusResponse stream via
	 * CaResponseHandler.
	 */
	@Override
	public Observable<TuitionPaymentStatusResponse> sendPaymentOtp(final RequestEnvelope<OtpSendRequest> requestEnvelope) {
			return Observable.<TuitionPaymentStatusResponse>create(new Observable.OnSubscribe<TuitionPaymentStatusResponse>() {
				@Override
				public void call(Subscriber<? super TuitionPaymentStatusResponse> subscriber) {
					// As elsewhere, JsonUtils.toJsonObject runs on the subscribing IO thread, so a
					// slow conversion does not hold up the thread that calls subscribe.
					CaResponseHandler responseHandler = new CaResponseHandler(RestServiceAdapter.this, subscriber);
					AdapterRequestBuilder
							.createAdapterRequest("RestAdapterv1017", "esmac")
							.execute(JsonUtils.toJsonObject(requestEnvelope), responseHandler);
				}
			})
					.subscribeOn(rx.schedulers.Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * An OtherGatewayOtpRequest envelope here is answered on the PaymentAttributesResponse stream via
	 * ResponseConverterTen.
	 */
	@Override
	public Observable<PaymentAttributesResponse> getPaymentAttributes(final RequestEnvelope<OtherGatewayOtpRequest> requestEnvelope) {
			return Observable.<PaymentAttributesResponse>create(new Observable.OnSubscribe<PaymentAttributesResponse>() {
				@Override
				public void call(Subscriber<? super PaymentAttributesResponse> subscriber) {
					// Only the handler and the types set this call apart; the adapter route and
					// the threading match the methods above.
					ResponseConverterTen responseHandler = new ResponseConverterTen(RestServiceAdapter.this, subscriber);
					AdapterRequestBuilder
							.createAdapterRequest("RestAdapterv1017", "esmac")
							.execute(JsonUtils.toJsonObject(requestEnvelope), responseHandler);
				}
			})
					.subscribeOn(rx.schedulers.Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * XaResponseSubscriberMf also serves getAttrBillInfo below, so both methods emit
	 * AttrBillInfoListResponse from different envelope types, BlankRequestT here and
	 * AttrBillInfoRequest there.
	 */
	@Override
	public Observable<AttrBillInfoListResponse> getAttrBillInfoList(final RequestEnvelope<BlankRequestT> requestEnvelope) {
			return Observable.<AttrBillInfoListResponse>create(new Observable.OnSubscribe<AttrBillInfoListResponse>() {
				@Override
				public void call(Subscriber<? super AttrBillInfoListResponse> subscriber) {
					XaResponseSubscriberMf responseHandler = new XaResponseSubscriberMf(RestServiceAdapter.this, subscriber);
					AdapterRequestBuilder
							.createAdapterRequest("RestAdapterv1017", "esmac")
							.execute(JsonUtils.toJsonObject(requestEnvelope), responseHandler);
				}
			})
					.subscribeOn(rx.schedulers.Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * A PosIdRequest envelope is answered on a PaymentInfo stream through CbResponseCallback; each
	 * subscriber gets its own callback instance.
	 */
	@Override
	public Observable<PaymentInfo> getPaymentInfo(final RequestEnvelope<PosIdRequest> requestEnvelope) {
			return Observable.<PaymentInfo>create(new Observable.OnSubscribe<PaymentInfo>() {
				@Override
				public void call(Subscriber<? super PaymentInfo> subscriber) {
					CbResponseCallback responseHandler = new CbResponseCallback(RestServiceAdapter.this, subscriber);
					AdapterRequestBuilder
							.createAdapterRequest("RestAdapterv1017", "esmac")
							.execute(JsonUtils.toJsonObject(requestEnvelope), responseHandler);
				}
			})
					.subscribeOn(rx.schedulers.Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * HcResponseCallback goes with PaymentStatusResponse; TuitionPaymentStatusResponse belongs to v, not
	 * here.
	 */
	@Override
	public Observable<PaymentStatusResponse> getTransferStatus(final RequestEnvelope<TransferRequest> requestEnvelope) {
			return Observable.<PaymentStatusResponse>create(new Observable.OnSubscribe<PaymentStatusResponse>() {
				@Override
				public void call(Subscriber<? super PaymentStatusResponse> subscriber) {
					// Results reach the subscriber only after observeOn switches to the main
					// thread, so code observing this stream must not expect the answer
					// synchronously within subscribe.
					HcResponseCallback responseHandler = new HcResponseCallback(RestServiceAdapter.this, subscriber);
					AdapterRequestBuilder
							.createAdapterRequest("RestAdapterv1017", "esmac")
							.execute(JsonUtils.toJsonObject(requestEnvelope), responseHandler);
				}
			})
					.subscribeOn(rx.schedulers.Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * ZResponseHandler serves the MessageResponse stream for the MessageCheckRequest envelope.
	 */
	@Override
	public Observable<MessageResponse> sendTransferNote(final RequestEnvelope<MessageCheckRequest> requestEnvelope) {
			return Observable.<MessageResponse>create(new Observable.OnSubscribe<MessageResponse>() {
				@Override
				public void call(Subscriber<? super MessageResponse> subscriber) {
					// Built per subscription, the handler is handed the live subscriber and
					// RestServiceAdapter.this; it is held only in this local variable, not stored
					// on the adapter.
					ZResponseHandler responseHandler = new ZResponseHandler(RestServiceAdapter.this, subscriber);
					AdapterRequestBuilder
							.createAdapterRequest("RestAdapterv1017", "esmac")
							.execute(JsonUtils.toJsonObject(requestEnvelope), responseHandler);
				}
			})
					.subscribeOn(rx.schedulers.Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread());
	}

    /**
     * Unlike the methods above, this one passes a lambda to unsafeCreate, which takes the same
     * OnSubscribe shape as the create calls; the request parameter need not be declared final
     * because a lambda may capture any effectively final local. It reuses XaResponseSubscriberMf
     * from getAttrBillInfoList, so both streams carry AttrBillInfoListResponse.
     */
    @Override
    public Observable<AttrBillInfoListResponse> getAttrBillInfo(RequestEnvelope<AttrBillInfoRequest> request) {
        // The handler is created inside the lambda, so as in the other methods a new one exists
        // for each subscription, and subscribeOn and observeOn give the same IO-then-main-thread
        // behaviour.
        return Observable
                .<AttrBillInfoListResponse>unsafeCreate(subscriber -> AdapterRequestBuilder.createAdapterRequest("RestAdapterv1017", "esmac")
                        .execute(JsonUtils.toJsonObject(request), new XaResponseSubscriberMf(RestServiceAdapter.this, subscriber)))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
