/*
 * Exposes the end-user account lookup as a GET endpoint at /accountsOfEndUser/managedAccount and
 * hands the hostName and endUserId query parameters and the authorization header to
 * AccountsOfEndUser unchanged. All three are optional and arrive as null when absent, and a null
 * hostName yields an empty list.
 */
package com.ralrezo.accountsofenduser.controller;

import com.ralrezo.accountsofenduser.AccountsOfEndUser;
import com.ralrezo.managedaccountmodel.ManagedAccountModel;
import com.wavemaker.tools.api.core.annotations.WMAccessVisibility;
import com.wavemaker.tools.api.core.models.AccessSpecifier;
import com.wordnik.swagger.annotations.Api;

import java.io.IOException;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "AccountsOfEndUserController", description = "controller class for java service execution")
@RequestMapping("/accountsOfEndUser")
public class AccountsOfEndUserController {

    @Autowired
    private AccountsOfEndUser accountsOfEndUser;

    /**
     * Restricts the endpoint to APP_ONLY access.
     */
    @WMAccessVisibility(value = AccessSpecifier.APP_ONLY)

    @RequestMapping(value = "/managedAccount", method = RequestMethod.GET)
    public List<ManagedAccountModel> getManagedAccount(
            @RequestParam(value = "hostName", required = false) String hostName,
            @RequestHeader(value = "authorization", required = false) String authorization,
            @RequestParam(value = "endUserId", required = false) String endUserId) throws IOException {
        // Any IOException from the lookup propagates to the caller.
        return accountsOfEndUser.getManagedAccount(hostName, authorization,endUserId);
    }
}
