package com.sollalia.clevermonkeyplatform.helper;

import android.content.Context;
import android.content.Intent;

import com.paypal.android.sdk.payments.PayPalConfiguration;
import com.paypal.android.sdk.payments.PayPalPayment;
import com.paypal.android.sdk.payments.PayPalService;
import com.paypal.android.sdk.payments.PaymentActivity;

import java.math.BigDecimal;

/**
 * PayPal支付：生成打开PayPal付款页面的Intent。The result comes back to the caller's
 * onActivityResult, and the order is confirmed with the server from there.
 */
public class PayPalUtils {

    private final Context context;
    private final PayPalConfiguration config;

    private PayPalUtils(Context context, PayPalConfiguration config) {
        this.context = context;
        this.config = config;
    }

    /**
     * environment is one of the PayPalConfiguration.ENVIRONMENT_ values; null means the sandbox.
     */
    public static PayPalUtils newInstance(Context context, String clientId, String environment) {
        PayPalConfiguration config = new PayPalConfiguration()
                .environment(environment == null ? PayPalConfiguration.ENVIRONMENT_SANDBOX : environment)
                .clientId(clientId);
        return new PayPalUtils(context, config);
    }

    /**
     * The PaymentActivity intent for a sale of this amount; noOrder goes in as the invoice number.
     */
    public Intent startPay(BigDecimal amount, String currency, String goodsName, String noOrder) {
        PayPalPayment payment = new PayPalPayment(amount, currency, goodsName, PayPalPayment.PAYMENT_INTENT_SALE);
        payment.invoiceNumber(noOrder);
        Intent intent = new Intent(context, PaymentActivity.class);
        intent.putExtra(PayPalService.EXTRA_PAYPAL_CONFIGURATION, config);
        intent.putExtra(PaymentActivity.EXTRA_PAYMENT, payment);
        return intent;
    }
}
