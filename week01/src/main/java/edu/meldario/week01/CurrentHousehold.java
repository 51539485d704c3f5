/*
 * Supplies one fixed household id that scopes room queries.
 */
package edu.meldario.week01;

import org.springframework.stereotype.Component;

@Component
public class CurrentHousehold {
  public String id() { return "hh-03"; }
}
