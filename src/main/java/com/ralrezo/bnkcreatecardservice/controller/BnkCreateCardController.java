/*
 * Registers a REST controller under /bnkCreateCard that declares no handler methods, so the path
 * serves no endpoints.
 */
package com.ralrezo.bnkcreatecardservice.controller;

import com.wordnik.swagger.annotations.Api;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "BnkCreateCardController", description = "controller class for java service execution")
@RequestMapping("/bnkCreateCard")
public class BnkCreateCardController {
}
