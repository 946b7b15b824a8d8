package com.ralrezo.rbcreatecardservice.controller;

import com.wordnik.swagger.annotations.Api;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * REST controller mapped at /rBCreateCard for the RBCreateCardService java service.
 */
@RestController
@Api(value = "RbcreateCardController",
  description = "controller class for java service execution")
@RequestMapping("/rBCreateCard")
public class RbcreateCardController {

}
