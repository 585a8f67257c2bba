/*
 * ticketValidated reports two boolean flags, a string and an AddMoneyResponse in one call.
 */
package com.velraria.cinco.interfaces;

import com.velraria.cinco.model.AddMoneyResponse;

public interface LiveTicketPurchased {
  void ticketValidated(boolean valid, String tyro, AddMoneyResponse response,boolean isTicket);
}
