/*
 * Pairs one of two values: built from a TermSavingsAccount, the channel stays null; built from a
 * String, the core account stays null.
 */
package com.melsavex.lienviet24h.model;

public class AccountChannel {

  private TermSavingsAccount coreAccount;
  private String channel;

  public AccountChannel(TermSavingsAccount coreAccount) {
    this.coreAccount = coreAccount;
  }

  public AccountChannel(String channel) {
    this.channel = channel;
  }

  public String getChannel() {
    return channel;
  }

  public TermSavingsAccount getCoreAccount() {
    return coreAccount;
  }
}
