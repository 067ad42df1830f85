/*
 * Single-method hook that dialogs, snackbars and timers run later, with optional data.
 */
package com.soltevan.cashcalculator;

interface Callback {
    void exec(Object data);
}
