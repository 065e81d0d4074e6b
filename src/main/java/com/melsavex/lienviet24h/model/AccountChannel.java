package com.melsavex.lienviet24h.model;

/**
 * Each constructor sets one field and leaves the other null, so callers must check which one is
 * present.
 */
public class AccountChannel {

  private SavingsAccount3 coreAccount;
  private String channel;

  public AccountChannel(SavingsAccount3 coreAccount) {
    this.coreAccount = coreAccount;
  }

  public AccountChannel(String channel) {
    this.channel = channel;
  }

  public String getChannel() {
    return channel;
  }

  public SavingsAccount3 getCoreAccount() {
    return coreAccount;
  }
}
