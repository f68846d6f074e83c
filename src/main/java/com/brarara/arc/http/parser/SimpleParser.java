package com.brarara.arc.http.parser;

import response.SimpleResponse;

public class SimpleParser extends BaseParser {
    
    @Override
    public SimpleResponse newResult() {
        return new SimpleResponse();
    }
}
