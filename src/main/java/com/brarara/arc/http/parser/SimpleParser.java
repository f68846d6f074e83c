/*
 * Parses only the envelope, creating PlainResponse results and adding no data handling.
 */
package com.brarara.arc.http.parser;

import app.response.PlainResponse;

public class SimpleParser extends BaseParser {
    
    @Override
    public PlainResponse newResult() {
        return new PlainResponse();
    }
}
