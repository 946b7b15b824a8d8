package com.ralrezo.wvrcreatecardservice.controller;

import com.wordnik.swagger.annotations.Api;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * REST controller mapped at /wvrCreateCard for the WvrCreateCardService java service.
 */
@RestController
@Api(value = "WvrCreateCardController", description = "controller class for java service execution")
@RequestMapping("/wvrCreateCard")
public class WvrCreateCardController {

}
