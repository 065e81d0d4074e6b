// Stand-in for the soft-OTP token SDK's TlsConfiguration (vn.mk token SDK, not served by any registry).
package vn.mk.config;

public class TlsConfiguration {
}
